/*
 * Sends the result of a token request to the page's callbackId function in one call, without
 * keep-alive. Success sends code 0, an empty message and the token. Failure sends the error code
 * and message with an empty token, so the page gets the same three keys either way.
 */
package e.n.f.pb.jsbridge;

import com.tencent.ilivesdk.webcomponent.js.AccountJavaScriptInterface;

import app.login.AuthCallback;
import app.web.ui.jsbridge.JsCallBuilder;

public class TokenJsCallback implements AuthCallback {
    public final AccountJavaScriptInterface jsInterface;
    public final String callbackId;

    public TokenJsCallback(AccountJavaScriptInterface jsInterface, String callbackId) {
        this.jsInterface = jsInterface;
        this.callbackId = callbackId;
    }

    @Override
    public void onToken(String token) {
        JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
        callBuilder.setFunction(callbackId);
        callBuilder.setCallbackId(0);
        callBuilder.setKeepAlive(false);
        callBuilder.putParam("code", 0);
        callBuilder.putParam("msg", "");
        callBuilder.putParam("token", token);
        callBuilder.dispatch();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
        callBuilder.setFunction(callbackId);
        callBuilder.setCallbackId(0);
        callBuilder.setKeepAlive(false);
        callBuilder.putParam("code", errCode);
        callBuilder.putParam("msg", errMsg);
        // The empty token keeps the failure reply in the same shape as the success reply.
        callBuilder.putParam("token", "");
        callBuilder.dispatch();
    }
}
