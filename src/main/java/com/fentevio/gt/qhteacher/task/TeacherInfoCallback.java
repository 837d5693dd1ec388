/*
 * Parses the teacher detail reply into a TeacherInfo through JsonMapper.parseObject.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import org.json.JSONObject;

/**
 * 获取教师详情
 */
class TeacherInfoCallback extends ResponseParser {
	/**
	 * 该Task
	 */
	final TeacherInfoTask owner;

	TeacherInfoCallback(TeacherInfoTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Object parse(Object json) {
		return parseTeacherInfo(json);
	}

	/**
	 * The input must be a JSONObject or null; any other type throws ClassCastException before any
	 * mapping happens.
	 */
	public TeacherInfo parseTeacherInfo(Object json) {
		return JsonMapper.parseObject(TeacherInfo.class, (JSONObject) json);
	}
}
