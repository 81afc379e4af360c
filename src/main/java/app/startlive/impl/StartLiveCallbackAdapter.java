/*
 * Wraps a caller's StartLiveCallback for StartLiveServiceImpl.startLive, logging each failure with
 * the service's tag before forwarding it; success is forwarded without logging or any change to
 * the service.
 */
package app.startlive.impl;

import app.live.api.log.Logger2;
import app.live.biz.startliveapi.StartLiveCallback;

public class StartLiveCallbackAdapter implements StartLiveCallback {
    public final StartLiveServiceImpl service;
    public final StartLiveCallback callback;

    public StartLiveCallbackAdapter(StartLiveServiceImpl service, StartLiveCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onFailure(int failCode, String errMsg) {
        Logger2.getInstance().error("开播准备页请求开播失败", service.tag, "startLive--fail failCode=" + failCode + ";errMsg=" + errMsg);
        callback.onFailure(failCode,errMsg);
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }
}
