/*
 * Handles the "login" module's loginConnectQQ call by registering an OriginalIdJsCallback, built
 * from the page's callback id, with the live proxy's message codec.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;
import app.videostate.res.WebComponentManager;
import e.n.f.pb.jsbridge.OriginalIdJsCallback;
import app.videostate.res.log.DebugLog;

import java.util.Map;

public class LoginJsModule   extends BaseJsModule {
    private static final String TAG = "LoginJsModule";

    @Override
    public String getName() {
        return "login";
    }

    public  LoginJsModule(BaseWebClient webView) {
        super(webView);
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {

    }

    @NewJavascriptInterface
    public void loginConnectQQ(Map<String, String> brigeMap) {
        DebugLog.info(TAG, "loginConnectQQ");

        String callbackId = brigeMap
                .get("callback");

        // Without a live proxy the call only logs and returns, and the page's callback is never
        // registered.
        if(WebComponentManager.getInstance().getLiveProxy() != null) {
            OriginalIdJsCallback jsCallback = new OriginalIdJsCallback(LoginJsModule.this, callbackId);
            WebComponentManager.getInstance().getLiveProxy().getMessageCodec()
                    .register(jsCallback);
        }


    }

}
