/*
 * Sends the ads-list request for one teacher and returns the parsed QhAdsInfo list. sendRequest
 * puts the teacher id into a body and wraps it with RequestEnvelope. It then hands the envelope,
 * an AdsListCallback parser and the name "adsList" to the shared client. doInBackground only
 * delegates to sendRequest.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.QhAdsInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AdsListTask extends CallbackTask<Void, Void, List<QhAdsInfo>> {
	 final TeacherApi api;
	    private final long teacherId;
	    private final ApplicationData data;

	   AdsListTask(TeacherApi api, BaseAsyncTask<Void, Void, List<QhAdsInfo>> callback, long teacherId,
	    		ApplicationData data) {
	        super(callback);
	        this.api = api;
	        this.teacherId = teacherId;
	        this.data = data;
	    }
	    
	    protected List<QhAdsInfo> sendRequest(Void... args) {
	        // Stays null unless the client call returns normally. An ApiError goes to handleError
	        // with code 1. Any other exception is only printed, so the caller gets null and
	        // handleError is not called.
	        List<QhAdsInfo> result = null;
	        try {
	            final ResponseParser callback = new AdsListCallback(this);
	            JSONObject body = new JSONObject();
	            try {
					body.put("id", teacherId);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Unchecked: the list type is only as good as AdsListCallback's output.
				result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "adsList");
	        } catch (ApiError error) {
	           handleError(error, 1);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return result;
	    }

	    @Override
	    protected List<QhAdsInfo> doInBackground(Void... args) {
	        return sendRequest(args);
	    }
}
