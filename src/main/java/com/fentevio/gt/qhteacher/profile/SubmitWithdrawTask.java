/*
 * Carries a withdrawal's account, account name and amount. On success it opens the success screen
 * with them and finishes the withdraw form.
 */
package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class SubmitWithdrawTask extends BaseAsyncTask<Void, Void, Void> {
	
	final WalletWithdrawActivity activity;
	private final String account;
	private final String accountName;
	private final String amount;

	SubmitWithdrawTask(WalletWithdrawActivity activity, BaseActivity owner, 
			String account, String accountName, String amount) {
		super(owner);
		this.activity = activity;
		this.account = account;
		this.accountName = accountName;
		this.amount = amount;
	}

	@Override
	public void onSuccess(Void result) {
		Intent intent = new Intent(activity, WalletWithdrawSuccessActivity.class);
		// The values are joined with a trailing separator, e.g. "acct", "name", "50" gives
		// "acct|name|50|".
		intent.putExtra("walletDetail", account + "|" + accountName
				+ "|" + amount + "|");
		activity.startActivity(intent);
		// Finishing after startActivity takes the form off the back stack, so pressing back skips
		// it.
		activity.finish();
	}

}
