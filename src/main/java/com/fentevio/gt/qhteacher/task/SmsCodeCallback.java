/*
 * Parser for the send verification code reply: parse ignores the response and always returns null.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.net.ResponseParser;

/**
 * 发送验证码返回值解析
 */
class SmsCodeCallback extends ResponseParser {
	/**
	 * 该Task
	 */
	final SmsCodeTask owner;

	SmsCodeCallback(SmsCodeTask owner) {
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
