/*
 * HttpHelper.request hands it the reply payload, and its return becomes the request's value.
 */
package com.fentevio.gt.qhteacher.net;

/**
 * Turns the payload of a successful reply into the value that the task returns.
 */
public abstract class ResponseParser {

	public abstract Object parse(Object json);
}
