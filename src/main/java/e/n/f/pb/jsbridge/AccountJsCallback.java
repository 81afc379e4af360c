/*
 * Sends the result of a login request back to the web page. Each result dispatches one call,
 * without keep-alive, to the function named by callbackId. Success sends code 0 and an empty
 * message, and failure sends the error code and message.
 */
package e.n.f.pb.jsbridge;

import com.tencent.ilivesdk.webcomponent.js.AccountJavaScriptInterface;

import app.login.LoginCallback;
import app.web.ui.jsbridge.JsCallBuilder;

public class AccountJsCallback implements LoginCallback {
    public final AccountJavaScriptInterface jsInterface;
    public final String callbackId;

    public AccountJsCallback(AccountJavaScriptInterface jsInterface, String callbackId) {
        this.jsInterface = jsInterface;
        this.callbackId = callbackId;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
        callBuilder.setFunction(callbackId);
        // The callback id slot is 0 on both paths, so the page tells success from failure only by
        // the code parameter.
        callBuilder.setCallbackId(0);
        callBuilder.setKeepAlive(false);
        callBuilder.putParam("code", errCode);
        callBuilder.putParam("msg", errMsg);
        callBuilder.dispatch();
    }

    @Override
    public void onSuccess() {
        JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
        callBuilder.setFunction(callbackId);
        callBuilder.setCallbackId(0);
        callBuilder.setKeepAlive(false);
        callBuilder.putParam("code", 0);
        callBuilder.putParam("msg", "");
        callBuilder.dispatch();
    }
}
