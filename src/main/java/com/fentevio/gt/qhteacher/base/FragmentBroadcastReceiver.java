/*
 * Forwards each received broadcast to its fragment's onBroadcastReceive, with the request code
 * taken from the "Broadcast_QhStudent_Type" extra.
 */
package com.fentevio.gt.qhteacher.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收者，一旦收到广播，交由子类处理
 */
class FragmentBroadcastReceiver extends BroadcastReceiver {

    final BaseFragment fragment;

    FragmentBroadcastReceiver(BaseFragment baseFragment)
    {
        this.fragment = baseFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is passed when the broadcast carries no type extra.
        int requestCode = intent.getIntExtra("Broadcast_QhStudent_Type", -1);
        fragment.onBroadcastReceive(requestCode, intent); // 交由子类处理
    }
}
