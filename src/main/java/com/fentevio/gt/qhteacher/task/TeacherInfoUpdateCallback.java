/*
 * Parser for the profile update that returns null whatever the response holds, matching
 * TeacherInfoUpdateTask's Void result.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.net.ResponseParser;

class TeacherInfoUpdateCallback extends ResponseParser {
    final TeacherInfoUpdateTask task;

    TeacherInfoUpdateCallback(TeacherInfoUpdateTask task) {
        this.task = task;
    }

    @Override
    public Object parse(Object response) {
        return discardResponse(response);
    }

    public Void discardResponse(Object response) {
        return null;
    }
}
