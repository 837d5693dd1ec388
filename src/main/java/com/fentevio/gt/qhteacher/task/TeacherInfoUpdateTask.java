/*
 * Sends a teacher's edited profile. The constructor keeps each field. sendRequest copies them into
 * a JSON body together with the teacher id from ApplicationData and the image entries. It then
 * wraps the body with RequestEnvelope and sends it with a parser that returns null. Failures are
 * reported through handleError.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;
import com.fentevio.gt.qhteacher.net.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class TeacherInfoUpdateTask extends CallbackTask<Void, Void, Void> {
    final TeacherApi api;
    private final String name;
    private final String sex;
    private final String teachingAge;
    private final String mobile;
    private final String school;
    private final String serviceArea;
    private final String description;
    private final String birthday;
    private final int cityId;
    private final String cityName;
    private final String[] pictures;
    private final ApplicationData data;

    TeacherInfoUpdateTask(TeacherApi api, BaseAsyncTask<Void, Void, Void> callback, ApplicationData data,
    		String name,String sex,String teachingAge,String mobile,String school,String serviceArea,String description,
    		String birthday,int cityId,String cityName,String[] pictures) {
        super(callback);
        this.api = api;
        this.data = data;
        this.name = name;
        this.sex = sex;
        this.teachingAge = teachingAge;
        this.mobile = mobile;
        this.school = school;
        this.serviceArea = serviceArea;
        this.description = description;
        this.birthday = birthday;
        this.cityId = cityId;
        this.cityName = cityName;
        this.pictures = pictures;
    }
    
    protected Void sendRequest(Void... args) {
        // Always null, so whether the update succeeded shows only in whether handleError was
        // called.
        Void result = null;
        try {
            final ResponseParser callback = new TeacherInfoUpdateCallback(this);
            JSONObject body = new JSONObject();
            try {
				body.put("id",data.getmTeacherInfo().getTeacherInfo().getId());
				body.put("name", name);
				body.put("sex", sex);
				body.put("teachingAge", teachingAge);
				body.put("mobile",mobile);
				body.put("school", school);
				// The wire key is all lower case, servicearea, unlike the field name serviceArea.
				body.put("servicearea", serviceArea);
				body.put("description", description);
				body.put("birthday", birthday);
				body.put("cityId", cityId);
				body.put("cityName", cityName);
				
				// image N replaces the existing picture at position N, or is new (id 0)
				for(int i=1;i<=pictures.length;i++){
					if(pictures[i-1] != null){
						body.put("image"+i,pictures[i-1]);
						// The size check keeps get(i - 1) in range, because index i - 1 exists
						// only when the stored list holds at least i pictures.
						if(data.getmTeacherInfo().getTeacherInfo().getPicLists().size() >= i){
							body.put("id"+i, data.getmTeacherInfo().getTeacherInfo().getPicLists().get(i - 1).getId());
						}else{
							body.put("id"+i, 0);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			result = httpHelper.getClient().request(RequestEnvelope.wrap(data, body), callback, "teacherInfo");
        } catch (ApiError error) {
           handleError(error, 1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any non-API exception is reported as a fixed ApiError with code -1. This includes a
            // NullPointerException from a null pictures array or from missing teacher info in
            // appData.
            handleError(new ApiError(-1, "提交失败"), 1);
        }
        return result;
    }

    @Override
    protected Void doInBackground(Void... args) {
        return sendRequest(args);
    }
}
