/*
 * Component contract for a live-over request: the caller supplies the request and a callback, and
 * the callback receives a RetCode, a message and the HarvestInfo result.
 */
package com.tencent.ilivesdk.liveoverservice_interface;

import app.live.api.LiveComponent;
import app.liveover.HarvestInfo;
import app.liveover.LiveOverRequest;

public interface LiveOverServiceInterface extends LiveComponent {

    enum RetCode {
        SUCCESS,                // 成功
        ERROR_TIMEOUT,          // 超时
        ERROR_REQUEST,          // 请求错误
        ERROR_PARSE,            // 非法数据
        ERROR_UNKNOWN,          // 未知错误
    }

    interface LiveOverCallback {
        void onLiveOverResult(RetCode retCode, String msg, HarvestInfo harvestInfo);
    }

    void requestLiveOver(LiveOverRequest request, LiveOverCallback callback);
}
