package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.image.JsonMapper;

/**
 * 提交教师信息
 */
class TeacherInfoSubmitTask extends CallbackTask {
	/**
	 * 该Task引用
	 */
	final TeacherApi api;
	/**
	 * 上下文
	 */
	private final ApplicationData data;
	/**
	 * 教师信息数据
	 */
	private final QhTeacherInfo info;

	TeacherInfoSubmitTask(TeacherApi api, BaseAsyncTask parentTask, ApplicationData data,
			QhTeacherInfo info) {
		super(parentTask);
		this.api = api;
		this.data = data;
		this.info = info;
	}

	/**
	 * The whole QhTeacherInfo is mapped to JSON as the request body. An ApiError goes to
	 * handleError; other exceptions, including mapping failures, are logged and reach handleError
	 * as a failed submit.
	 */
	protected Void submitTeacherInfo(Void... params) {
		try {
			TeacherInfoSubmitCallback callback = new TeacherInfoSubmitCallback(this);
			return httpHelper.getClient().request(RequestEnvelope.wrap(data, JsonMapper.toJson(info)), callback, null);
		} catch (ApiError e) {
			handleError(e, 1);
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			handleError(new ApiError(-1, "提交失败"), 1);
			return null;
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return submitTeacherInfo((Void[]) params);
	}
}
