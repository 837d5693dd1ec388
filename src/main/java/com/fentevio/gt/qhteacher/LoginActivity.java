/*
 * Login screen that sends the typed phone and password to TeacherApi with a LoginTask holding this
 * activity, and links to password recovery and registration. Leaving by the title's back control
 * or the back key finishes with RESULT_CANCELED, so a caller waiting for a result sees a cancel.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class LoginActivity extends BaseActivity implements View.OnClickListener, OnTitleClickListener {
	private CommonTitle titleBar;
	private TextView forgotPasswordText;
	private TextView registerText;
	private EditText phoneEdit;
	private EditText passwordEdit;
	private Button loginButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);
		forgotPasswordText = (TextView) findViewById(R.id.tv_forgot_password);
		forgotPasswordText.setOnClickListener(this);
		registerText = (TextView) findViewById(R.id.tv_register);
		registerText.setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.edt_phone);
		passwordEdit = (EditText) findViewById(R.id.edt_password);

		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
	}

	@Override
	public void onTitleClick(int viewId) {
		switch (viewId) {
		case 0:
			finishWithResult(RESULT_CANCELED);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Only the first event of a held key acts; repeated events fall through to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finishWithResult(RESULT_CANCELED);
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.tv_forgot_password:
			intent = new Intent(this, FindPassActivity.class);
			startActivity(intent);
			break;

		case R.id.tv_register:
			intent = new Intent(this, RegisterActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_login:
			login();
			break;
		}
	}

	private void login() {
		LoginTask task = new LoginTask(this, this);

		// The fields are sent as typed, with no empty or format check in this class.
		TeacherApi.getInstance().login(getApplicationData(), phoneEdit.getText().toString(), passwordEdit.getText().toString(), task);
	}

	/**
	 * Always sets an empty result intent before finishing, so the caller gets a non-null data
	 * intent with the given code.
	 */
	final void finishWithResult(int resultCode) {
		Intent intent = new Intent();
		setResult(resultCode, intent);
		finish();
	}
}
