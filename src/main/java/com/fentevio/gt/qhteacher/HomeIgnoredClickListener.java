package com.fentevio.gt.qhteacher;

import android.view.View;

class HomeIgnoredClickListener
        implements android.view.View.OnClickListener {

    final FragmentHome home;

    HomeIgnoredClickListener(FragmentHome fragmenthome) {
        home = fragmenthome;
    }

    @Override
    public void onClick(View view) {
    }
}
