/*
 * Chooses where the splash screen goes when any message arrives, regardless of its content.
 * UpdatePrefs is initialised first. If it reports a changed version, the guide pages are built and
 * shown; otherwise HomeActivity opens and MainActivity finishes.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fentevio.gt.qhteacher.prefs.UpdatePrefs;

class SplashHandler extends Handler
{
    final MainActivity activity;

    SplashHandler(MainActivity mainactivity)
    {
        super();
        activity = mainactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        UpdatePrefs.init(activity.getApplicationContext());
        if(UpdatePrefs.hasVersionChanged())
        {
            activity.setupGuidePages();
            activity.guidePager.setVisibility(View.VISIBLE);
        } else
        {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
    }
}
