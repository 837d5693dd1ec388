/*
 * Parses the today-curriculum response into a TodayCurriculumListInfo for TodayCurriculumTask. It
 * casts the response to JSONObject and hands it to JsonMapper.parseObject, so a response of any
 * other type fails with ClassCastException.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.TodayCurriculumListInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import org.json.JSONObject;

class TodayCurriculumCallback extends ResponseParser {
    final TodayCurriculumTask task;

    TodayCurriculumCallback(TodayCurriculumTask task) {
        this.task = task;
    }
    
    @Override
    public Object parse(Object response) {
        return parseTodayCurriculum(response);
    }

    public TodayCurriculumListInfo parseTodayCurriculum(Object response) {
        return JsonMapper.parseObject(TodayCurriculumListInfo.class, (JSONObject)response);
    }
}
