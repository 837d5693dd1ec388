/*
 * Fetches today's lesson schedule for one teacher in the background. doInBackground forwards to
 * fetchTodayLessons, which sends the teacher ID as id in a JSON body wrapped with ApplicationData
 * and parses the reply with TodayLessonListCallback.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.TodayLessonListInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取今日课表接口
 */
class TodayLessonListTask extends CallbackTask {
	/**
	 * 该TASK引用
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

	TodayLessonListTask(TeacherApi api, BaseAsyncTask parentTask, long teacherId, ApplicationData data) {
		super(parentTask);
		this.api = api;
		this.teacherId = teacherId;
		this.data = data;
	}

	protected TodayLessonListInfo fetchTodayLessons(Void... params) {
		try {
			TodayLessonListCallback callback = new TodayLessonListCallback(this);
			JSONObject body = new JSONObject();
			try {
				body.put("id", teacherId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The string data is passed as the third argument to request. The teacher info call
			// passes teacher in that place, and the city list call passes cities.
			return httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "data");
		} catch (ApiError e) {
			handleError(e, 1);
			return null;
		} catch (Exception e) {
			// Other failures return null after printing a stack trace, without going through
			// handleError.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchTodayLessons((Void[]) params);
	}
}
