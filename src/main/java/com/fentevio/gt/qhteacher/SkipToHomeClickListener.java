/*
 * Skip button handler. It opens HomeActivity and finishes MainActivity, so pressing back does not
 * return to it.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.view.View;

class SkipToHomeClickListener implements View.OnClickListener
{
    final MainActivity activity;
    SkipToHomeClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
