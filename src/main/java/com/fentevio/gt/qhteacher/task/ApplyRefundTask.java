/*
 * Submits a refund application for the signed-in teacher. The teacher id is read from
 * ApplicationData and joined by price, account and accountName. The body is wrapped by
 * RequestEnvelope and sent with a parser that discards the reply. Both failure paths go through
 * handleError.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyRefundTask extends CallbackTask<Void, Void, Void> {
    final TeacherApi api;
    private final ApplicationData data;
    private final float price;
    private final String account;
    private final String accountName;

    ApplyRefundTask(TeacherApi api, BaseAsyncTask<Void, Void, Void> callback,  ApplicationData data,
    		float price,String account,String accountName) {
        super(callback);
        this.api = api;
        this.data = data;
        this.price = price;
        this.account = account;
        this.accountName = accountName;
    }
    
    protected Void sendRequest(Void... args) {
        // Always null, even on success, so callers cannot tell the outcome from the return value;
        // only a handleError call marks a failure.
        Void result = null;
        try {
            final ResponseParser callback = new ApplyRefundCallback(this);
            JSONObject body = new JSONObject();
            try {
				body.put("id",data.getmTeacherInfo().getTeacherInfo().getId());
				// A NaN or infinite price makes this put throw JSONException. The catch prints it,
				// and the request still goes out without the fields that follow.
				body.put("price",price);
				body.put("account",account);
				body.put("accountName",accountName);
			} catch (JSONException e) {
				e.printStackTrace();
			}
            result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, null);
            
        } catch (ApiError error) {
           handleError(error, 1);
        } catch (Exception e) {
            e.printStackTrace();
            handleError(new ApiError(-1, "提交失败"), 1);
        }

        return result;
    }

    @Override
    protected Void doInBackground(Void... args) {
        return sendRequest(args);
    }
}
