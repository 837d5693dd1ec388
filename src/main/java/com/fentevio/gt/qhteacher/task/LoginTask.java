/*
 * Logs a teacher in by sending mobile and password inside a RequestEnvelope. The reply is parsed
 * by LoginCallback into a TeacherInfo under the name "teacher". doInBackground simply delegates to
 * sendRequest.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTask extends CallbackTask<Void, Void, TeacherInfo> {
    final TeacherApi api;
    private final String mobile;
    private final String password;
    private final ApplicationData data;

    LoginTask(TeacherApi api, BaseAsyncTask<Void, Void, TeacherInfo> callback, String mobile,
    		String password, ApplicationData data) {
        super(callback);
        this.api = api;
        this.mobile = mobile;
        this.password = password;
        this.data = data;
    }
    
    protected TeacherInfo sendRequest(Void... args) {
        // Left null on any failure. An ApiError is passed to handleError with code 1, while other
        // exceptions are only printed and never reported.
        TeacherInfo result = null;
        try {
            final ResponseParser callback = new LoginCallback(this);
            JSONObject body = new JSONObject();
            try {
				body.put("mobile",mobile);
				// A null password removes the key rather than storing null, since org.json's put
				// drops null values, so the body then has no password field.
				body.put("password", password);
			} catch (JSONException e) {
				e.printStackTrace();
			}
            
            result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "teacher");
        } catch (ApiError error) {
           handleError(error, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected TeacherInfo doInBackground(Void... args) {
        return sendRequest(args);
    }
}
