/*
 * One tick of the registration code countdown kept in RegisterMobileFragment.sCountdown. Each run
 * subtracts one, so from 1 the button shows 1, the next run at 0 restores the resend text and
 * enables getCodeButton, and the count ends at -1.
 */
package com.fentevio.gt.qhteacher;

class RegisterCountdownRunnable implements Runnable
{
    final RegisterMobileFragment fragment;

    RegisterCountdownRunnable(RegisterMobileFragment registermobilefragment)
    {
        fragment = registermobilefragment;
    }

    @Override
    public void run()
    {
        // Only a positive count calls startCountdown again.
        if(RegisterMobileFragment.sCountdown > 0)
        {
            fragment.startCountdown();
            fragment.getCodeButton.setText(RegisterMobileFragment.sCountdown + fragment.getString(R.string.second_countdown));
        } else
        if(-1 != RegisterMobileFragment.sCountdown)
        {
            fragment.getCodeButton.setText(fragment.getString(R.string.resend_verify_code));
            fragment.getCodeButton.setEnabled(true);
        }
        RegisterMobileFragment.sCountdown = RegisterMobileFragment.sCountdown - 1;
    }
}
