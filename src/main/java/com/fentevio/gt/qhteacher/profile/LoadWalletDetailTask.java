/*
 * On success, keeps the fetched wallet details on the wallet activity and fills two text views:
 * the balance prefixed by the price-unit string, and a subtitle formatted from a string template.
 */
package com.fentevio.gt.qhteacher.profile;

import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.entity.WalletDetailVo;

class LoadWalletDetailTask extends BaseAsyncTask<Void, Void, WalletDetailVo>{
	
	final MyWalletActivity activity;

	LoadWalletDetailTask(MyWalletActivity activity, BaseActivity owner) {
		super(owner);
		this.activity = activity;
	}

	@Override
	public void onSuccess(WalletDetailVo result) {
		activity.walletDetail = result;
		TextView remainTextView = (TextView) activity.findViewById(R.id.remainPrice);
		remainTextView.setText(activity.getString(R.string.price_unit)
				+ result.getWallet());
		// String.format fills the template's two arguments in order: getWalletCash first, then
		// getUnsettled, so the template must expect them in that order.
		String actionString = String.format(
				activity.getResources().getString(R.string.wallet_sub_title),
				result.getWalletCash(), result.getUnsettled());
		TextView actionTextView = (TextView) activity.findViewById(R.id.subTitle);
		actionTextView.setText(actionString);
	}

}
