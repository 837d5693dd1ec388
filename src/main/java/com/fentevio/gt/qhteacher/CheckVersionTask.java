/*
 * Runs the version check for HomeActivity and, on success, shows an update dialog when the
 * returned VersionInfo reports isLatest(). The dialog message is the VersionInfo content. The
 * negative button's listener has an empty onClick. The positive button passes the same VersionInfo
 * to UpdateClickListener, which starts the download service.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;

class CheckVersionTask extends BaseAsyncTask<Void, Void, VersionInfo>
{

    final HomeActivity activity;

    /**
     * The HomeActivity is kept for the dialog and its listeners, and the second argument goes to
     * the base task.
     */
    CheckVersionTask(HomeActivity homeactivity, BaseFragmentActivity basefragmentactivity)
    {
        super(basefragmentactivity);
        activity = homeactivity;
    }

    @Override
    public void onSuccess(VersionInfo versioninfo)
    {
        if(versioninfo.isLatest())
        {
            AlertDialogBuilder alertdialogbuilder = (new AlertDialogBuilder(activity)).builder()
                    .setTitle(activity.getResources().getString(R.string.find_new_version)).setMessage(versioninfo.getContent());
            alertdialogbuilder.setNegativeButton(activity.getResources().getString(R.string.update_later), new UpdateDialogNoOpClickListener(this));
            alertdialogbuilder.setPositiveButton(activity.getResources().getString(R.string.update_download), new UpdateClickListener(this, versioninfo));
            alertdialogbuilder.show();
        }
    }
}
