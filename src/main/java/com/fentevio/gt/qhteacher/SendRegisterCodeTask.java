/*
 * Requests a registration code for RegisterMobileFragment. On success it shows a toast with the
 * mobile number taken from RegisterActivity, starts the shared countdown at 60, and disables
 * getCodeButton until the countdown enables it again.
 */
package com.fentevio.gt.qhteacher;

import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class SendRegisterCodeTask extends BaseAsyncTask<Void, Void, Void>
{
    final RegisterMobileFragment fragment;

    SendRegisterCodeTask(RegisterMobileFragment registermobilefragment, BaseFragmentActivity basefragmentactivity)
    {
        super(basefragmentactivity);
        fragment = registermobilefragment;
    }



    @Override
    public void onSuccess(Void result)
    {
        Toast.makeText(fragment.getActivity(), "\u9A8C\u8BC1\u7801\u5DF2\u53D1\u9001\u81F3" + ((RegisterActivity)fragment.getActivity()).getMobile(), Toast.LENGTH_SHORT).show();
        // The count is set before startCountdown so that the first tick sees 60.
        RegisterMobileFragment.sCountdown = 60;
        fragment.startCountdown();
        fragment.getCodeButton.setEnabled(false);
    }

}
