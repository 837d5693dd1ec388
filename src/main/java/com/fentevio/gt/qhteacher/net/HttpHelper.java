/*
 * Makes one blocking JSON POST to the fixed url per request call and checks the reply's code
 * field: 0 is success, anything else becomes an ApiError with the msg text. Network and parse
 * failures also become ApiError, so callers catch one type; it must run off the UI thread, as in
 * CallbackTask.
 */
package com.fentevio.gt.qhteacher.net;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a request to one endpoint and hands the payload of the reply to a parser.
 */
public class HttpHelper {

	private final String url;

	public HttpHelper(String url) {
		this.url = url;
	}

	public HttpHelper getClient() {
		return this;
	}

	/**
	 * POSTs the JSON body. A reply whose code is not 0 throws its code and message; otherwise the
	 * parser gets the value under key, or the whole reply where key is null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T request(JSONObject body, ResponseParser parser, String key) throws ApiError {
		JSONObject reply;
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(15000);
			con.setReadTimeout(30000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = con.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = con.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads until -1, the end of the stream; the bytes are decoded as UTF-8 only once all
			// are in, so characters split across reads stay whole.
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			reply = new JSONObject(bytes.toString("UTF-8"));
			if (reply.getInt("code") != 0) {
				throw new ApiError(reply.getInt("code"), reply.optString("msg"));
			}
			// The cast is unchecked: a parser returning another type fails only at the caller.
			return (T) parser.parse(key == null ? reply : reply.get(key));
		} catch (IOException e) {
			// An HTTP error status makes getInputStream throw IOException, so it is also reported
			// as -1.
			throw new ApiError(-1, "网络连接失败");
		} catch (JSONException e) {
			throw new ApiError(-2, "服务器数据错误");
		}
	}
}
