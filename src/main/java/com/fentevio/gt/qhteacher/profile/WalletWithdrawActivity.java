/*
 * Withdrawal form: the wallet detail comes as JSON in the walletDetailVoJson extra from the wallet
 * screen and sets the amount hint to the available cash. Submit checks account, account name and
 * amount in that order, parses the amount as a float and sends it through
 * TeacherApi.applyForRefund, with SubmitWithdrawTask holding the raw texts for the reply.
 */
package com.fentevio.gt.qhteacher.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.WalletDetailVo;
import com.fentevio.gt.qhteacher.image.JsonMapper;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletWithdrawActivity extends
		BaseActivity implements View.OnClickListener,
		OnTitleClickListener {

	private CommonTitle titleBar;

	private EditText accountEdit;
	private EditText accountNameEdit;
	private EditText amountEdit;

	private Button submitButton;

	private WalletDetailVo walletDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_wallet_withdraw);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);

		// On a JSON error the trace is logged and walletDetail stays null.
		try {
			walletDetail = JsonMapper.parseObject(
					WalletDetailVo.class,
					new JSONObject(getIntent().getStringExtra(
							"walletDetailVoJson")));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		accountEdit = (EditText) findViewById(R.id.account_number_edit);
		accountNameEdit = (EditText) findViewById(R.id.account_number_name_edit);
		amountEdit = (EditText) findViewById(R.id.amount_edit);
		// The hint shows the available cash as an upper bound; the entered amount is not compared
		// with it here.
		amountEdit.setHint("最多 " + walletDetail.getWalletCash());
		submitButton = (Button) findViewById(R.id.withdraw_button);
		submitButton.setOnClickListener(this);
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
			String account = accountEdit.getText().toString();
			String accountName = accountNameEdit.getText().toString();
			String amount = amountEdit.getText().toString();

			// Only the first empty field gets a toast, and no request is sent.
			if (Validator.isEmpty(account)) {
				Toast.makeText(WalletWithdrawActivity.this, "请输入帐号",
						Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(accountName)) {
				Toast.makeText(WalletWithdrawActivity.this, "请输入帐号名",
						Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(amount)) {
				Toast.makeText(WalletWithdrawActivity.this, "请输入金额",
						Toast.LENGTH_SHORT).show();
			} else {
				// The task keeps the three raw strings as typed, not the parsed amount.
				SubmitWithdrawTask task = new SubmitWithdrawTask(
						this, this, account,
						accountName, amount);
				try {
					// "12.5" becomes 12.5f, and Float.parseFloat also accepts forms such as " 1e2
					// " as 100; text like "abc" throws NumberFormatException, which is caught
					// below so no request is sent.
					TeacherApi.getInstance().applyForRefund(
							super.getApplicationData(), Float.parseFloat(amount),
							account, accountName, task);
				} catch (NumberFormatException e) {
					Toast.makeText(WalletWithdrawActivity.this, "请输入正确的金额",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
	}

}
