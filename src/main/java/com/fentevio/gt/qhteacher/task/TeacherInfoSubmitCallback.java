/*
 * Parser for the teacher info submit reply: parse ignores the response and always returns null, so
 * the submit gives no data back.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.net.ResponseParser;

/**
 * 提交教师信息返回值解析
 */
class TeacherInfoSubmitCallback extends ResponseParser {
	/**
	 * 该Task引用
	 */
	final TeacherInfoSubmitTask owner;

	TeacherInfoSubmitCallback(TeacherInfoSubmitTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Object parse(Object result) {
		return ignoreResult(result);
	}

	public Void ignoreResult(Object result) {
		return null;
	}
}
