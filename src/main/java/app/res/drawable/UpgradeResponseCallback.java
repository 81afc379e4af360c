/*
 * Receives the HttpEngine result of the version-info request and forwards it to the
 * UpgradeCallback on the main thread. On success, the decoded GetVersionInfoRsp goes to onSuccess;
 * on error, the Throwable goes to onError. Both paths first trace what arrived, and a null
 * callback drops the result silently.
 */
package app.res.drawable;

import android.util.Log;

import com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.GetVersionInfoRsp;

import app.network.ThreadUtils;
import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import upgrade.model.UpgradeCallback;

/**
 * HttpEngine请求回调
 */
public class UpgradeResponseCallback extends HttpRequest.ResultCallback {

    public final VersionInfoRequest http;
    public final UpgradeCallback callback;

    public UpgradeResponseCallback(VersionInfoRequest http, UpgradeCallback callback) {
        this.http = http;
        this.callback = callback;
    }

    @Override
    public void onResult(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse) {
        // The result code i is not examined. The decoded message is read from the response tag, so
        // a tag of any other type throws ClassCastException here.
        GetVersionInfoRsp rsp = (GetVersionInfoRsp) httpResponse.getTag();
        Trace.trace(UpgradeConstants.TAG, "", "GetVersionInfoRsp = " + rsp);
        final UpgradeCallback callback = this.callback;
        final GetVersionInfoRsp rspFinal = rsp;
        ThreadUtils.runOnMainThread(() -> {
            if (callback != null) {
                callback.onSuccess(rspFinal);
            }
        });
    }

    @Override
    public void onError(int errorCode, ImmutableRequest immutableRequest, HttpResponse httpResponse, Throwable throwable) {
        Trace.trace(UpgradeConstants.TAG, "", "on get upgrade info failure, errorCode = " + errorCode + ", msg = " + Log.getStackTraceString(throwable));
        final UpgradeCallback callback = this.callback;
        ThreadUtils.runOnMainThread(() -> {
            if (callback != null) {
                callback.onError(throwable);
            }
        });
    }
}
