/*
 * Satisfies the RichMediaRequest interface with methods that do nothing: no request is sent, no
 * listener is stored, and the request id stays zero.
 */
package com.tencent.qqlive.tvkplayer.stub;

import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;
import com.tencent.qqlive.tvkplayer.richmedia.RichMediaRequest;

/**
 * RichMedia当前无实现类
 *
 */

public class NoOpRichMediaListener implements RichMediaRequest {

    @Override
    public int getRequestId() {
        // Always reports 0 because setRequestId discards its argument.
        return 0;
    }

    @Override
    public void setRequestId(int requestId) {

    }

    @Override
    public void sendRequest(TVKRichMediaReqParam<?> requestInfo) {

    }

    @Override
    public void setListener(RichMediaRequestListener listener) {

    }

    @Override
    public void cancel() {

    }
}
