/*
 * Resets a forgotten password in two steps. First, once the phone number passes the phone check,
 * it requests a verification code. Then, on submit, it checks the phone, the code, both password
 * fields, a minimum length of six and that the two passwords match before sending them. Each
 * request passes its result to a task object that holds this activity. A countdown runnable is
 * reposted through a Handler one second ahead; sCountdown is static, so its value outlives any
 * single instance.
 */
package com.fentevio.gt.qhteacher;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class FindPassActivity extends BaseActivity implements View.OnClickListener, OnTitleClickListener {
	private CommonTitle titleBar;
	Button sendCodeButton;
	private Button submitButton;
	private EditText phoneEdit;
	private EditText verifyCodeEdit;
	private EditText passwordEdit;
	private EditText confirmPasswordEdit;
	/**
	 * Static, so all instances share one value and it survives this activity being recreated
	 * within the same process.
	 */
	static int sCountdown = 0;
	private Handler handler = new Handler();
	private FindPassCountdownRunnable countdownTask;

	/**
	 * Creates the runnable on the first call and reuses it after that. Synchronized so two callers
	 * cannot each build their own runnable.
	 */
	final synchronized void startCountdown() {
		if (countdownTask == null) {
			countdownTask = new FindPassCountdownRunnable(this);
		}
		handler.postDelayed(countdownTask, 1000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_password);
		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);
		sendCodeButton = (Button) findViewById(R.id.btn_send_verify);
		sendCodeButton.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.edt_phone);
		verifyCodeEdit = (EditText) findViewById(R.id.edt_verify);
		passwordEdit = (EditText) findViewById(R.id.edt_new_pass);
		confirmPasswordEdit = (EditText) findViewById(R.id.edt_confirm_pass);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send_verify:
			sendVerifyCode();
			break;
		case R.id.btn_submit:
			submitReset();
			break;
		}
	}

	private void sendVerifyCode() {
		if (!Validator.isPhoneNumber(phoneEdit.getText().toString())) {
			Toast.makeText(this, getString(R.string.err_phone), Toast.LENGTH_SHORT).show();
			return;
		}
		SendResetCodeTask task = new SendResetCodeTask(this, this);
		// Sends the phone text with the fixed "2" argument; the reply goes to SendResetCodeTask.
		TeacherApi.getInstance().getVerificationCode(getApplicationData(), phoneEdit.getText().toString(), "2", task);
	}

	private void submitReset() {
		if (!Validator.isPhoneNumber(phoneEdit.getText().toString())) {
			Toast.makeText(this, getString(R.string.err_phone), Toast.LENGTH_SHORT).show();
			return;
		}
		if (Validator.isEmpty(verifyCodeEdit.getText().toString())) {
			Toast.makeText(this, getString(R.string.err_verify_code), Toast.LENGTH_SHORT).show();
			return;
		}
		if (Validator.isEmpty(passwordEdit.getText().toString())) {
			Toast.makeText(this, getString(R.string.err_new_password), Toast.LENGTH_SHORT).show();
			return;
		}
		if (Validator.isEmpty(confirmPasswordEdit.getText().toString())) {
			Toast.makeText(this, getString(R.string.err_confirm_password), Toast.LENGTH_SHORT).show();
			return;
		}
		// Only the first entry is length-checked: "12345" stops here, while "123456" with a
		// confirmation of "123457" fails the match check below.
		if (passwordEdit.getText().toString().length() < 6) {
			Toast.makeText(this, getString(R.string.err_password_length), Toast.LENGTH_SHORT).show();
			return;
		}
		if (passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString()) == false) {
			Toast.makeText(this, getString(R.string.err_password_not_same), Toast.LENGTH_SHORT).show();
			return;
		}
		// Each check above returns early with its own toast, so this request is sent only when
		// every check passes.
		ResetPasswordTask task = new ResetPasswordTask(this, this);
		TeacherApi.getInstance().findPassword(getApplicationData(), phoneEdit.getText().toString(), verifyCodeEdit.getText().toString(),
				passwordEdit.getText().toString(), task);
	}

	@Override
	public void onTitleClick(int viewId) {
		switch (viewId) {
		case 0:
			// Id 0 closes the screen; other title ids are ignored.
			finish();
			break;
		}
	}
}
