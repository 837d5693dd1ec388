/*
 * Opens the phone dialer with the service number from the string resources already filled in, and
 * the user still places the call.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The call button of the call-us dialog: opens the dialer on the service number.
 */
class CallDialClickListener implements View.OnClickListener {

    final FragmentHome home;

    CallDialClickListener(FragmentHome fragmenthome) {
        home = fragmenthome;
    }

    @Override
    public void onClick(View view) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + home.getString(R.string.service_phone)));
        home.startActivity(intent);
    }
}
