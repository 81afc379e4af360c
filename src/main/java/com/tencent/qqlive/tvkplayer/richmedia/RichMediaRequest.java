/*
 * Contract for one rich media request. The processor gives it an id and a listener, starts it with
 * sendRequest, may cancel it, and hears the outcome through onResponse or onError, keyed by that
 * id.
 */
package com.tencent.qqlive.tvkplayer.richmedia;

import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;
import com.tencent.qqlive.tvkplayer.api.richmedia.response.ITVKRichMediaResponse;

/**
 * TVK多媒体能力请求对象.
 */

public interface RichMediaRequest {
    int getRequestId();

    void setRequestId(int requestId);

    void sendRequest(TVKRichMediaReqParam<?> param);

    void setListener(RichMediaRequest.RichMediaRequestListener listener);

    void cancel();

    public interface RichMediaRequestListener {
        void onResponse(int requestId, ITVKRichMediaResponse<?> response);

        void onError(int requestId, int errorCode);
    }
}
