/*
 * Home fragment click listener with an empty onClick body; a tap on its view changes nothing.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

class HomeIgnoredClickListener
        implements View.OnClickListener {

    final FragmentHome home;

    HomeIgnoredClickListener(FragmentHome fragmenthome) {
        home = fragmenthome;
    }

    @Override
    public void onClick(View view) {
    }
}
