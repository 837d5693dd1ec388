/*
 * Builds a WalletDetailVo from the wallet-detail response for WalletDetailTask. The response is
 * cast to JSONObject before JsonMapper.parseObject, so a response of any other type throws
 * ClassCastException.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.WalletDetailVo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import org.json.JSONObject;

class WalletDetailCallback extends ResponseParser {
    final WalletDetailTask task;

    WalletDetailCallback(WalletDetailTask task) {
        this.task = task;
    }
    
    @Override
    public Object parse(Object response) {
        return parseWalletDetail(response);
    }

    public WalletDetailVo parseWalletDetail(Object response) {
        return JsonMapper.parseObject(WalletDetailVo.class, (JSONObject)response);
    }
}
