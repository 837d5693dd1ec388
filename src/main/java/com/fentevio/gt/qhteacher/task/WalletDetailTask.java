/*
 * Fetches wallet detail in the background. doInBackground forwards to fetchWalletDetail, which
 * reads the teacher ID from the teacher info held in ApplicationData, sends it as id and parses
 * the reply with WalletDetailCallback.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.WalletDetailVo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取钱包详情
 */
class WalletDetailTask extends CallbackTask {
	/**
	 * 该Task的引用
	 */
	final TeacherApi api;
	/**
	 * 上下文
	 */
	private final ApplicationData data;

	WalletDetailTask(TeacherApi api, BaseAsyncTask parentTask, ApplicationData data) {
		super(parentTask);
		this.api = api;
		this.data = data;
	}

	protected WalletDetailVo fetchWalletDetail(Void... params) {
		try {
			WalletDetailCallback walletCallback = new WalletDetailCallback(this);
			JSONObject json = new JSONObject();
			try {
				// ApplicationData must already hold teacher info. If any getter in this chain
				// returns null, the NullPointerException skips the request and the outer catch
				// returns null.
				json.put("id", data.getmTeacherInfo().getTeacherInfo().getId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return httpHelper.getClient().request(RequestEnvelope.wrap(data,json), walletCallback, "walletDetail");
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
		return fetchWalletDetail((Void[]) params);
	}
}
