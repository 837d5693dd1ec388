/*
 * Checked exception with a numeric code beside the message; HttpHelper uses the server's codes,
 * and -1 or -2 itself.
 */
package com.fentevio.gt.qhteacher.net;

/**
 * An error reply of the server (a non-zero code with its message), or a call that could not reach
 * it.
 */
public class ApiError extends Exception {

	private final int code;

	public ApiError(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
