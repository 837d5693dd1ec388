/*
 * Requests a reset code for FindPassActivity. On success it sets sCountdown to 60, starts the
 * countdown and disables sendCodeButton until the countdown ends.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class SendResetCodeTask extends BaseAsyncTask<Void, Void, Void> {

    final FindPassActivity activity;

    SendResetCodeTask(FindPassActivity findpassactivity, BaseActivity owner) {
        super(owner);
        activity = findpassactivity;
    }

    @Override
    public void onSuccess(Void result) {
        FindPassActivity.sCountdown = 60;
        activity.startCountdown();
        activity.sendCodeButton.setEnabled(false);
    }
}
