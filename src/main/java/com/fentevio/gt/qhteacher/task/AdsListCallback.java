/*
 * Turns the raw response of the ads-list request into a list of QhAdsInfo for AdsListTask. The
 * conversion is left to JsonMapper.parseList, and the response is not cast first.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.QhAdsInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import java.util.List;

class AdsListCallback extends ResponseParser {
    final AdsListTask task;

    AdsListCallback(AdsListTask task) {
        this.task = task;
    }
    
    @Override
    public Object parse(Object response) {
        return parseAdsList(response);
    }

    public List<QhAdsInfo> parseAdsList(Object response) {
        return JsonMapper.parseList(QhAdsInfo.class, response);
    }
}
