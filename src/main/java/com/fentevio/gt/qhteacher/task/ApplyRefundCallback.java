/*
 * Parser for the refund request that ignores the response and always yields null, matching
 * ApplyRefundTask's Void result.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.net.ResponseParser;

class ApplyRefundCallback extends ResponseParser {
    final ApplyRefundTask task;

    ApplyRefundCallback(ApplyRefundTask task) {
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
