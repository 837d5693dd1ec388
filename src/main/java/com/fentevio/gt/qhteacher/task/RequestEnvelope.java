/*
 * Builds the outer JSON object that every task here sends, keyed "clientSID" and "Body". A null
 * clientSID leaves that key out, and a null appData throws NullPointerException to the calling
 * task.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestEnvelope {

	// The body travels inside the envelope, beside the device's clientSID.
	public static JSONObject wrap(ApplicationData appData, JSONObject body) {
		JSONObject envelope = new JSONObject();
        try {
            envelope.put("clientSID", appData.getmClientSID());
            envelope.put("Body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
		return envelope;
	}

}
