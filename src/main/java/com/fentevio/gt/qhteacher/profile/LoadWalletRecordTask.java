/*
 * Replaces the record activity's cash-out list with the loaded records, refreshes its adapter and
 * switches between the empty placeholder and the list.
 */
package com.fentevio.gt.qhteacher.profile;

import android.view.View;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.entity.CashoutVo;

import java.util.List;

class LoadWalletRecordTask extends BaseAsyncTask<Void, Void, List<CashoutVo>> {
	
	final WalletRecordActivity activity;

	LoadWalletRecordTask(WalletRecordActivity activity, BaseActivity owner) {
		super(owner);
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<CashoutVo> result) {
		// Changing the list in place keeps any adapter holding this same list reference in step.
		activity.cashoutList.clear();
		activity.cashoutList.addAll(result);
		activity.adapter.notifyDataSetChanged();
		// Exactly one view shows: the placeholder for zero records, the list otherwise. INVISIBLE
		// still keeps layout space.
		activity.findViewById(R.id.emptyRecord).setVisibility(
				activity.cashoutList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
		activity.recordList.setVisibility(
				activity.cashoutList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
	}

}
