/*
 * Relays an event carrying an original id, key and appid to the page function named by callbackId.
 * The reply is built from the module's web client strategy at the moment the event arrives.
 */
package e.n.f.pb.jsbridge;

import com.tencent.ilivesdk.webcomponent.js.LoginJsModule;

import app.service.hub.EventSink;
import app.web.ui.jsbridge.JsCallBuilder;

/**
 * Forwards the three original values to callbackId. keepAlive is true here, unlike the login
 * callbacks.
 */
public class OriginalIdJsCallback implements EventSink {
    public final String callbackId;
    public final LoginJsModule module;

    public OriginalIdJsCallback(LoginJsModule module, String callbackId) {
        this.module = module;
        this.callbackId = callbackId;
    }

    @Override
    public void onEvent(String originalId, String originalKey, String originalAppid) {
        JsCallBuilder callBuilder = JsCallBuilder.of(module.mWebClient.getStrategyInfo());
        callBuilder.setFunction(callbackId);
        callBuilder.setCallbackId(0);
        // With keepAlive true, the page function stays callable, so later events can reach it
        // again.
        callBuilder.setKeepAlive(true);
        // The three values are passed through exactly as received, with no null or empty check
        // before they reach the page.
        callBuilder.putParam("originalId", originalId);
        callBuilder.putParam("originalKey", originalKey);
        callBuilder.putParam("originalAppid", originalAppid);
        callBuilder.dispatch();
    }
}
