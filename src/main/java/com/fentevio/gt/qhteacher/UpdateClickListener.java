/*
 * Starts UpdateService to download the new app version when the button is tapped. It passes the
 * fixed app name and the VersionInfo URL as extras and uses the version task's HomeActivity as the
 * context.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.view.View;

import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;

class UpdateClickListener implements View.OnClickListener
{
    final CheckVersionTask task;
    private final VersionInfo versionInfo;

    UpdateClickListener(CheckVersionTask checkversion, VersionInfo versioninfo)
    {
        task = checkversion;
        versionInfo = versioninfo;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(task.activity, UpdateService.class);
        intent.putExtra("Key_App_Name", "Qhteacher");
        intent.putExtra("Key_Down_Url", versionInfo.getUrl());
        task.activity.startService(intent);
    }
}
