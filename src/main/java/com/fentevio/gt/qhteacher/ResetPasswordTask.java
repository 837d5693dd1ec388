/*
 * Completes the password reset for FindPassActivity. On success it sets the shared countdown to 60
 * and starts it, disables sendCodeButton, shows a toast and finishes the activity.
 */
package com.fentevio.gt.qhteacher;

import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class ResetPasswordTask extends BaseAsyncTask<Void, Void, Void> {

    final FindPassActivity activity;

    ResetPasswordTask(FindPassActivity findpassactivity, BaseActivity owner) {
        super(owner);
        activity = findpassactivity;
    }

    @Override
    public void onSuccess(Void result) {
        FindPassActivity.sCountdown = 60;
        activity.startCountdown();
        activity.sendCodeButton.setEnabled(false);
        Toast.makeText(activity, "\u5BC6\u7801\u627E\u56DE\u6210\u529F",
                Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
