/*
 * Fetches one teacher's refund records as a list of CashoutVo. The teacher id goes into the body,
 * and RequestEnvelope adds the client id. The shared client sends it with a RefundRecordCallback
 * parser and the name "cashouts".
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.CashoutVo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RefundRecordTask extends CallbackTask<Void, Void, List<CashoutVo>> {
	 final TeacherApi api;
	    private final long teacherId;
	    private final ApplicationData data;

	   RefundRecordTask(TeacherApi api, BaseAsyncTask<Void, Void, List<CashoutVo>> callback, long teacherId,
	    		ApplicationData data) {
	        super(callback);
	        this.api = api;
	        this.teacherId = teacherId;
	        this.data = data;
	    }
	    
	    protected List<CashoutVo> sendRequest(Void... args) {
	    	// Remains null when the request fails. An ApiError reaches handleError with code 1;
	    	// other exceptions are only printed and are never passed to handleError.
	    	List<CashoutVo> result = null;
	        try {
	            // RefundRecordCallback serves as the parser here and is built with this task.
	            final ResponseParser callback = new RefundRecordCallback(this);
	            JSONObject body = new JSONObject();
	            try {
					body.put("id", teacherId);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Unchecked: the element type depends on what the parser returns.
				result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "cashouts");
	        } catch (ApiError error) {
	           handleError(error, 1);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return result;
	    }

	    @Override
	    protected List<CashoutVo> doInBackground(Void... args) {
	        return sendRequest(args);
	    }
}
