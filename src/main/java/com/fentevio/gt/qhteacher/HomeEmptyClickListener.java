/*
 * Click listener for the home fragment whose onClick is empty, so a click does nothing.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

class HomeEmptyClickListener
        implements View.OnClickListener {

    final FragmentHome home;

    HomeEmptyClickListener(FragmentHome fragmenthome) {
        home = fragmenthome;
    }

    @Override
    public void onClick(View view) {
    }
}
