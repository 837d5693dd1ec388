/*
 * Loads one teacher's details in the background. doInBackground forwards to fetchTeacherInfo,
 * which sends the teacher ID as the id field of a JSON body wrapped with ApplicationData.
 * TeacherInfoCallback then maps the reply to a TeacherInfo.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取教师数据
 */
class TeacherInfoTask extends CallbackTask {
	/**
	 * 该Task引用
	 */
	final TeacherApi api;
	/**
	 * 教师ID
	 */
	private final long teacherId;
	/**
	 * 上下文
	 */
	private final ApplicationData data;

	TeacherInfoTask(TeacherApi api, BaseAsyncTask parentTask, long teacherId, ApplicationData data) {
		super(parentTask);
		this.api = api;
		this.teacherId = teacherId;
		this.data = data;
	}

	protected TeacherInfo fetchTeacherInfo(Void... params) {
		try {
			TeacherInfoCallback callback = new TeacherInfoCallback(this);
			JSONObject idparams = new JSONObject();
			try {
				// The id is put as a long under a literal non-null key, so this catch is not
				// expected to run in practice.
				idparams.put("id", teacherId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return httpHelper.getClient().request(RequestEnvelope.wrap(data, idparams), callback, "teacher");
		} catch (ApiError e) {
			handleError(e, 1);
			return null;
		} catch (Exception e) {
			// Both failure paths return null, but only an ApiError is reported through
			// handleError.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchTeacherInfo((Void[]) params);
	}
}
