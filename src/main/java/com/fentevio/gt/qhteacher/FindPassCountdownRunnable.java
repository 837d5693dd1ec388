/*
 * One tick of the reset-code countdown kept in FindPassActivity.sCountdown. Each run subtracts
 * one, so with a count of 1 the button shows 1, the next run at 0 restores the resend text and
 * enables the button, and the count ends at -1.
 */
package com.fentevio.gt.qhteacher;

class FindPassCountdownRunnable implements Runnable {

    final FindPassActivity activity;

    FindPassCountdownRunnable(FindPassActivity findpassactivity) {
        activity = findpassactivity;
    }

    @Override
    public void run() {
        // Only a positive count calls startCountdown again; runs at 0 or below leave it uncalled.
        if (FindPassActivity.sCountdown > 0) {
            activity.startCountdown();
            activity.sendCodeButton.setText(FindPassActivity.sCountdown
                    + activity.getString(R.string.second_countdown));
        } else if (-1 != FindPassActivity.sCountdown) {
            activity.sendCodeButton.setText(activity
                    .getString(R.string.resend_auth_code));
            activity.sendCodeButton.setEnabled(true);
        }
        FindPassActivity.sCountdown = FindPassActivity.sCountdown - 1;
    }
}
