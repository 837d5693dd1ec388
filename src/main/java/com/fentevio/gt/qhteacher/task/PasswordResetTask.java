/*
 * Sends a password reset in the background. doInBackground forwards to resetPassword, which packs
 * the mobile number, new password and verification code into a JSON body. It wraps that body with
 * ApplicationData and sends it with a PasswordResetCallback that discards the reply body.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置密码
 */
class PasswordResetTask extends CallbackTask {
	/**
	 * 该TASK引用
	 */
	final TeacherApi api;
	/**
	 * 手机号码
	 */
	private final String mobile;
	/**
	 * 验证码
	 */
	private final String verifyCode;
	/**
	 * 上下文
	 */
	private final ApplicationData data;
	/**
	 * 新密码
	 */
	private final String newPassword;

	/**
	 * The argument order puts newPassword before verifyCode, which is the reverse of the field
	 * order, so callers must pass them in this order.
	 */
	PasswordResetTask(TeacherApi api, BaseAsyncTask parentTask, String mobile, String newPassword,
			String verifyCode, ApplicationData data) {
		super(parentTask);
		this.api = api;
		this.mobile = mobile;
		this.newPassword = newPassword;
		this.verifyCode = verifyCode;
		this.data = data;
	}

	protected Void resetPassword(Void... params) {
		try {
			PasswordResetCallback callback = new PasswordResetCallback(this);
			JSONObject resetparams = new JSONObject();
			try {
				resetparams.put("mobile", mobile);
				resetparams.put("newPassword", newPassword);
				// The verification code goes under the key mcode. If any put throws, the stack
				// trace is printed and the request still goes out with the fields set so far.
				resetparams.put("mcode", verifyCode);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return httpHelper.getClient().request(RequestEnvelope.wrap(data, resetparams), callback, null);
		} catch (ApiError e) {
			handleError(e, 1);
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return resetPassword((Void[]) params);
	}
}
