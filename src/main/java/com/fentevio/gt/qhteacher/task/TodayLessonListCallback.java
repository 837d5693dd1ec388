/*
 * Parses today's lesson schedule reply into a TodayLessonListInfo using JsonMapper.parseObject.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.TodayLessonListInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import org.json.JSONObject;

/**
 * 获取今日课表接口返回值解析
 */
class TodayLessonListCallback extends ResponseParser {
	/**
	 * 该TASK
	 */
	final TodayLessonListTask owner;

	TodayLessonListCallback(TodayLessonListTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Object parse(Object json) {
		return parseTodayLessonList(json);
	}

	/**
	 * The reply must be a JSONObject; a list or a string here throws ClassCastException, while
	 * null passes through the cast unchanged.
	 */
	public TodayLessonListInfo parseTodayLessonList(Object json) {
		return JsonMapper.parseObject(TodayLessonListInfo.class, (JSONObject) json);
	}
}
