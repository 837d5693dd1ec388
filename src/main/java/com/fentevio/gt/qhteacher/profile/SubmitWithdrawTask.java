package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class SubmitWithdrawTask extends BaseAsyncTask<Void, Void, Void> {
	
	final WalletWithdrawActivity activity;
	private final String firstPart;
	private final String secondPart;
	private final String thirdPart;

	SubmitWithdrawTask(WalletWithdrawActivity activity, BaseActivity owner, 
			String firstPart, String secondPart, String thirdPart) {
		super(owner);
		this.activity = activity;
		this.firstPart = firstPart;
		this.secondPart = secondPart;
		this.thirdPart = thirdPart;
	}

	@Override
	public void onSuccess(Void result) {
		Intent intent = new Intent(activity, WalletWithdrawSuccessActivity.class);
		// The parts are joined with '|', including a trailing one: "a", "b", "c" gives "a|b|c|".
		intent.putExtra("walletDetail", firstPart + "|" + secondPart
				+ "|" + thirdPart + "|");
		activity.startActivity(intent);
		// Finishing removes the withdraw form from the back stack.
		activity.finish();
	}

}
