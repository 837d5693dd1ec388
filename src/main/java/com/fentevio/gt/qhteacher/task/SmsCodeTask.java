/*
 * Requests an SMS verification code in the background. doInBackground forwards to sendCode, which
 * puts the mobile number and SMS type into a JSON body, wraps it with ApplicationData and sends it
 * with an SmsCodeCallback.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送验证码
 */
class SmsCodeTask extends CallbackTask {
	/**
	 * 该接口引用
	 */
	final TeacherApi api;
	/**
	 * 手机号码
	 */
	private final String mobile;
	/**
	 * 短信类型
	 */
	private final String type;
	/**
	 * 上下文
	 */
	private final ApplicationData data;

	SmsCodeTask(TeacherApi api, BaseAsyncTask parentTask, String mobile, String type,
			ApplicationData data) {
		super(parentTask);
		this.api = api;
		this.mobile = mobile;
		this.type = type;
		this.data = data;
	}

	protected Void sendCode(Void... params) {
		try {
			SmsCodeCallback callback = new SmsCodeCallback(this);
			JSONObject smsCodePrams = new JSONObject();
			try {
				smsCodePrams.put("mobile", mobile);
				// A failed put only prints a stack trace, so the request may go out without the
				// mobile or type field.
				smsCodePrams.put("type", type);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return httpHelper.getClient().request(RequestEnvelope.wrap(data, smsCodePrams), callback, null);
		} catch (ApiError e) {
			handleError(e, 1);
			return null;
		} catch (Exception e) {
			// Other failures print a stack trace and return null, and unlike ApiError they never
			// reach handleError.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return sendCode((Void[]) params);
	}
}
