package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestEnvelope {

	// The envelope is built, but the bare body is what gets returned and sent.
	public static JSONObject wrap(ApplicationData appData, JSONObject body) {
		JSONObject envelope = new JSONObject();
        try {
            envelope.put("clientSID", appData.getmClientSID());
            envelope.put("Body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
		return body;
	}

}
