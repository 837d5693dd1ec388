/*
 * Wallet screen that reloads the wallet detail through TeacherApi on every resume when logged in,
 * or sends the user to login with request 77 and closes if that login is cancelled. The withdraw
 * button passes walletDetail as JSON to WalletWithdrawActivity, and the secondary title action
 * opens WalletRecordActivity.
 */
package com.fentevio.gt.qhteacher.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.WalletDetailVo;
import com.fentevio.gt.qhteacher.image.JsonMapper;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class MyWalletActivity extends
		BaseActivity implements View.OnClickListener,
		OnTitleClickListener {

	private CommonTitle titleBar;

	/**
	 * Not assigned in this class; it is sent as JSON to the withdraw screen, which parses it back
	 * from the walletDetailVoJson extra.
	 */
	WalletDetailVo walletDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_my_wallet);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);

		findViewById(R.id.wallet_withdraw_button).setOnClickListener(this);
	}

	@Override
	public void onTitleClick(int index) {
		if (index == 0) {
			finish();
		} else {
			Intent intent = new Intent(MyWalletActivity.this,
					WalletRecordActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.wallet_withdraw_button:
			Intent intent = new Intent(MyWalletActivity.this,
					WalletWithdrawActivity.class);
			// The extra key must match the one WalletWithdrawActivity reads.
			intent.putExtra("walletDetailVoJson",
					JsonMapper.toJson(walletDetail).toString());
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so the wallet detail is fetched again after returning from the
		// withdraw or record screens.
		if (super.isLogin()) {
			loadWalletDetail();
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 77);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a cancelled login closes the wallet; a successful one returns here and onResume
		// then loads the detail.
		if (resultCode == RESULT_CANCELED && requestCode == 77) {
			finish();
		}
	}

	// 远程加载钱包详情
	private void loadWalletDetail() {
		// LoadWalletDetailTask receives the reply together with this activity.
		LoadWalletDetailTask task = new LoadWalletDetailTask(
				this, this);
		TeacherApi.getInstance().getWalletDetail(
				super.getApplicationData(), task);
	}

}
