/*
 * Receives the outcome of the VIP activity config request and hands a successful config to the
 * listener held by the requester that created this callback; errors are only logged.
 */
package app.vip.config;

import com.tencent.videolite.android.datamodel.litejce.VipActivityConfigResponse;

import app.log.api.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class VipConfigCallback extends HttpRequest.ResultCallback {
    public final VipConfigRequester owner;

    public VipConfigCallback(VipConfigRequester requester) {
        this.owner = requester;
    }

    @Override
    public void onResult(int statusCode, ImmutableRequest request, HttpResponse response) {
        if (response == null) {
            return;
        }
        // Only a response whose tag is a decoded activity config response is processed; any other
        // tag is ignored without logging.
        if (response.getTag() instanceof VipActivityConfigResponse) {
            Logger2.logVerbose("VipActivity", "statusCode=" + statusCode);
            // The config is forwarded only when a listener is set and errCode is 0, so a nonzero
            // errCode drops the config silently.
            if (VipConfigRequester.getListener(owner) != null && ((VipActivityConfigResponse) response.getTag()).errCode == 0) {
                VipConfigRequester.getListener(owner).onConfigReceived(((VipActivityConfigResponse) response.getTag()).openVipConfig);
            }
        }
    }

    @Override
    public void onError(int statusCode, ImmutableRequest request, HttpResponse response, Throwable e) {
        Logger2.logVerbose("VipActivity", "errorCode=" + statusCode);
    }
}
