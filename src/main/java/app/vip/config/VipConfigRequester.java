/*
 * Sends the VIP activity config request as a POST through the HTTP engine, with a callback bound
 * to this requester, and keeps the returned request id so a later send can cancel it.
 */
package app.vip.config;

import com.tencent.videolite.android.datamodel.litejce.OpenVipConfig;
import com.tencent.videolite.android.datamodel.litejce.VipActivityConfigRequest;

import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.jalvovia.jce.JceHttpTask;

public class VipConfigRequester {
    /**
     * -1 means no request has been sent yet.
     */
    public int requestId = -1;

    public VipConfigListener listener;

    // Accessor used by the response callback.
    public static VipConfigListener getListener(VipConfigRequester requester) {
        return requester.listener;
    }

    public void setListener(VipConfigListener listener) {
        this.listener = listener;
    }

    public void sendRequest() {
        VipActivityConfigRequest vcr = new VipActivityConfigRequest();
        // On a repeat call, the earlier request is cancelled before the new one starts.
        if (requestId != -1) {
            HttpEngine.cancel(requestId);
        }
        HttpRequest request = HttpEngine.newRequest(JceHttpTask.class);
        request.setBody(vcr);
        request.usePost();
        request.setCallback(new VipConfigCallback(this));
        requestId = request.execute();
    }

    public interface VipConfigListener {
        void onConfigReceived(OpenVipConfig openVipConfig);
    }
}
