/*
 * Converts the login response into a TeacherInfo through JsonMapper.parseObject. The response is
 * cast to JSONObject first, so any other response type throws ClassCastException.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import org.json.JSONObject;

class LoginCallback extends ResponseParser {
    final LoginTask task;

    LoginCallback(LoginTask task) {
        this.task = task;
    }
    
    @Override
    public Object parse(Object response) {
        return parseTeacherInfo(response);
    }

    public TeacherInfo parseTeacherInfo(Object response) {
        return JsonMapper.parseObject(TeacherInfo.class, (JSONObject)response);
    }
}
