/*
 * Base for support fragments that listen for the "Broadcast_QhStudent" broadcast while attached to
 * an activity. A FragmentBroadcastReceiver registered in onAttach reads the request code from each
 * broadcast and passes it to onBroadcastReceive, which subclasses override. The fragment also
 * builds loading dialogs on demand and passes a screen label to com.b.a.b on resume and pause.
 */
package com.fentevio.gt.qhteacher.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.common.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Created along with the fragment, so it posts to the looper of the thread that constructed
     * the fragment.
     */
    public Handler mHandler = new Handler();

    private LoadingDialog mProgressDialog = null;

    private BroadcastReceiver mBroadcastReceiver = new FragmentBroadcastReceiver(this);

    /**
     * Returns null when the fragment has no activity, so callers must check the result before
     * showing it.
     */
    public LoadingDialog getProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.mProgressDialog = new LoadingDialog(activity,
                    getString(R.string.loading_message));
            return mProgressDialog;
        } else {
            return null;
        }
    }

    /**
     * 在Fragment附加到Activity时注册广播接收者mBroadcastReceiver
     *
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        // Registered on attach and unregistered on detach, so these two steps must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Broadcast_QhStudent");
        activity.registerReceiver(mBroadcastReceiver, intentFilter);
        super.onAttach(activity);
    }

    protected void onBroadcastReceive(int requestCode, Intent intent) {
        // 子类接受广播时触发
    }

    /**
     * 与Activity分离时取消mBroadcastReceiver的注册
     */
    @Override
    public void onDetach() {
        // Uses the activity the fragment is still attached to, which is the one the receiver was
        // registered on in onAttach.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.b.b("MainScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.b.a("MainScreen");
    }
}
