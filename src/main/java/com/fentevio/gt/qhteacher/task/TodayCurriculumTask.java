/*
 * Requests today's curriculum for one teacher. The id goes into a body, which is wrapped by
 * RequestEnvelope and sent with TodayCurriculumCallback under the name "data". The result is the
 * parsed TodayCurriculumListInfo.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.TodayCurriculumListInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class TodayCurriculumTask extends CallbackTask<Void, Void, TodayCurriculumListInfo> {
	 final TeacherApi api;
	    private final long teacherId;
	    private final ApplicationData data;

	   TodayCurriculumTask(TeacherApi api, BaseAsyncTask<Void, Void, TodayCurriculumListInfo> callback, long teacherId,
	    		ApplicationData data) {
	        super(callback);
	        this.api = api;
	        this.teacherId = teacherId;
	        this.data = data;
	    }
	    
	    protected TodayCurriculumListInfo sendRequest(Void... args) {
	    	// Null unless the client call returns. An ApiError goes to handleError with code 1;
	    	// other exceptions are printed only, so a null return can also mean an unreported
	    	// failure.
	    	TodayCurriculumListInfo result = null;
	        try {
	            final ResponseParser callback = new TodayCurriculumCallback(this);
	            JSONObject body = new JSONObject();
	            try {
					body.put("id", teacherId);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "data");
	        } catch (ApiError error) {
	           handleError(error, 1);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return result;
	    }

	    @Override
	    protected TodayCurriculumListInfo doInBackground(Void... args) {
	        // All the work happens in sendRequest; this override adds nothing of its own.
	        return sendRequest(args);
	    }
}
