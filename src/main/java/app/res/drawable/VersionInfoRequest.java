/*
 * Sends the version-info request for the upgrade flow. request builds a GetVersionInfoReq with the
 * base version name and the ANDROID platform. On a ThreadManager worker, it posts the request
 * through HttpEngine to the LiveHelperVersionSvr GetVersionInfo path. UpgradeResponseCallback
 * delivers the outcome.
 */
package app.res.drawable;

import com.tencent.qqlive.utils.ThreadManager;
import com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.GetVersionInfoReq;

import app.net.pb.response.QmfResponseHandler;
import app.network.AppUtils2;
import app.trace.Trace;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import upgrade.model.UpgradeCallback;
import upgrade.ui.UpgradeRequester;

/**
 * HTTP实现
 */
public class VersionInfoRequest extends UpgradeRequester {

    @Override
    public void request(int retryTimes, UpgradeCallback callback) {
        Trace.trace(UpgradeConstants.TAG, "", "HttpImpl send request");
        // The body is built before the worker runs, so the version lookup and its trace happen on
        // the caller's thread.
        GetVersionInfoReq req = buildRequest();
        ThreadManager.getInstance().execute(() -> {
            HttpRequest hr = HttpEngine.newRequest(QmfResponseHandler.class);
            hr.setBody(req);
            hr.usePost();
            hr.setCallback(new UpgradeResponseCallback(
                    VersionInfoRequest.this, callback));
            hr.setCookie("trpc.live_main_logic.live_helper_version_svr.LiveHelperVersionSvr");
            hr.setUrl("/trpc.live_main_logic.live_helper_version_svr.LiveHelperVersionSvr/GetVersionInfo");
            // The caller's retryTimes is passed to HttpEngine unchanged.
            hr.setRetryTimes(retryTimes);
            hr.execute();
        });
    }

    public final GetVersionInfoReq buildRequest() {
        String version = AppUtils2.getBaseVersionName();
        Trace.trace(UpgradeConstants.TAG, "", "version = " + version);

        return new GetVersionInfoReq.Builder()
                .version(version)
                .platform("ANDROID")
                .build();
    }
}
