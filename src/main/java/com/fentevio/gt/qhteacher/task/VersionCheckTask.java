/*
 * Sends the given versionNumber in a RequestEnvelope with VersionCheckCallback under the name
 * "QhAppVersion" and returns the parsed VersionInfo. doInBackground only calls sendRequest.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckTask extends CallbackTask<Void, Void, VersionInfo> {
    final TeacherApi api;
    private final int versionNumber;
    private final ApplicationData data;

    VersionCheckTask(TeacherApi api, BaseAsyncTask<Void, Void, VersionInfo> callback, int versionNumber,
    		ApplicationData data) {
        super(callback);
        this.api = api;
        this.versionNumber = versionNumber;
        this.data = data;
    }
    
    protected VersionInfo sendRequest(Void... args) {
        // Null whenever the request fails. An ApiError is passed to handleError with code 1, while
        // other exceptions are printed and not reported.
        VersionInfo result = null;
        try {
            final ResponseParser callback = new VersionCheckCallback(this);
            JSONObject body = new JSONObject();
            try {
				// versionNumber is an int, so this put cannot hit the non-finite-number check; the
				// catch exists only because put declares JSONException.
				body.put("versionNumber",versionNumber);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
            result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "QhAppVersion");
        } catch (ApiError error) {
           handleError(error, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected VersionInfo doInBackground(Void... args) {
        return sendRequest(args);
    }
}
