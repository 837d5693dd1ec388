/*
 * Runs the city list request in the background. doInBackground forwards to fetchCities, which
 * wraps the shared ApplicationData with no request body and sends it with a CityListCallback that
 * turns the reply into CityInfo objects.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import java.util.List;

/**
 * 获取城市列表
 */
class CityListTask extends CallbackTask {
	/**
	 * 该Task引用
	 */
	final TeacherApi api;
	/**
	 * 上下文
	 */
	private final ApplicationData data;

	CityListTask(TeacherApi api, BaseAsyncTask parentTask, ApplicationData data) {
		super(parentTask);
		this.api = api;
		this.data = data;
	}

	protected List<CityInfo> fetchCities(Void... params) {
		try {
			CityListCallback callback = new CityListCallback(this);
			return httpHelper.getClient().request(RequestEnvelope.wrap(data, null), callback, "cities");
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
		return fetchCities((Void[]) params);
	}
}
