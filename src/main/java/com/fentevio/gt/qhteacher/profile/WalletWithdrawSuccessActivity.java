/*
 * Confirmation screen after a withdrawal: it splits the walletDetail extra on "|" into account,
 * account name and amount, shows them, and shows an expected arrival date two days ahead; the
 * button and title back both close it.
 */
package com.fentevio.gt.qhteacher.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class WalletWithdrawSuccessActivity extends
		BaseActivity
		implements View.OnClickListener, OnTitleClickListener {

	private CommonTitle titleBar;

	private TextView accountView;
	private TextView accountNameView;
	private TextView amountView;

	private Button confirmButton;

	private String[] detailParts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_wallet_withdraw_success);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);

		// The pattern escapes "|" because split takes a regular expression; "acct|name|100.0"
		// gives three parts, and at least three are needed for the indexes below.
		detailParts = getIntent().getStringExtra("walletDetail").split("\\|");

		accountView = (TextView) findViewById(R.id.account_number_edit);
		accountView.setText(detailParts[0]);

		accountNameView = (TextView) findViewById(R.id.account_number_name_edit);
		accountNameView.setText(detailParts[1]);

		amountView = (TextView) findViewById(R.id.amount_edit);
		amountView.setText(detailParts[2]);

		confirmButton = (Button) findViewById(R.id.withdraw_button);
		confirmButton.setOnClickListener(this);

		TextView tipView = (TextView) findViewById(R.id.tip_view);
		// The date comes from Validator.getDateAfterDays(2), a date two days after today.
		tipView.setText("预计到账时间："
				+ Validator.getDateAfterDays(2));
	}

	@Override
	public void onTitleClick(int index) {
		if (index == 0) {
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.withdraw_button:
			// Confirming only closes this screen.
			finish();
			break;
		default:
			break;
		}
	}

}
