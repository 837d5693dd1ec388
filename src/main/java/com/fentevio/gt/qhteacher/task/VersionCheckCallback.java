/*
 * Maps the update-check response to a VersionInfo through JsonMapper.parseObject for
 * VersionCheckTask. The response is cast to JSONObject, so a response of another type throws
 * ClassCastException.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import org.json.JSONObject;

class VersionCheckCallback extends ResponseParser {
    final VersionCheckTask task;

    VersionCheckCallback(VersionCheckTask task) {
        this.task = task;
    }
    
    @Override
    public Object parse(Object response) {
        return parseVersionInfo(response);
    }

    public VersionInfo parseVersionInfo(Object response) {
        return JsonMapper.parseObject(VersionInfo.class, (JSONObject)response);
    }
}
