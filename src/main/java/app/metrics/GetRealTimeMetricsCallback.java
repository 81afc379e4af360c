/*
 * Handles the reply to a real-time metrics request. On success the parsed metrics go through
 * CoreDataService.pushInfo to the listeners. Parse failures and transport errors or timeouts are
 * only logged.
 */
package app.metrics;

import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.GetRealTimeMetricsRsp;

import app.live.api.sdk.MessageCallback;

/**
 * 实时指标请求回调
 */
public class GetRealTimeMetricsCallback implements MessageCallback {


    private final CoreDataService service;

    public GetRealTimeMetricsCallback(CoreDataService coreDataService) {
        this.service = coreDataService;
    }

    @Override
    public void onData(byte[] data) {
        try {
            GetRealTimeMetricsRsp rsp = GetRealTimeMetricsRsp.parseFrom(data);
            service.pushInfo(rsp.getMetrics());
        } catch (Throwable e) {
            e.printStackTrace();
            service.env.getLogger().e(CoreDataService.TAG, "parse GetRealTimeMetricsRsp error: " + e.getMessage());
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        service.env.getLogger().e(CoreDataService.TAG, "getCoreDataFirst isTimeout = " + isTimeout + " code = " + code + " msg = " + msg);
    }
}
