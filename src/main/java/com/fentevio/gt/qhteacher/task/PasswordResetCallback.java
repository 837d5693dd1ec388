/*
 * Parser for the password reset reply: parse ignores the response body and always returns null, so
 * no data comes back from this call.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.net.ResponseParser;

/**
 * 重置密码返回值解析
 */
class PasswordResetCallback extends ResponseParser {

	/**
	 * 该Task引用
	 */
	final PasswordResetTask owner;

	PasswordResetCallback(PasswordResetTask owner) {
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
