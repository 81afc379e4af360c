/*
 * Exposes an "account" JS module whose two bridge calls forward a page request to the host's
 * account service and answer through a callback built from the page's "callback" key. sendSmsCode
 * asks the service to send an SMS code, and unregister passes a token and SMS code to
 * closeAccount. Both methods look up the host from WebComponentManager on every call.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.live.api.web.RoomControl;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;
import app.videostate.res.WebComponentManager;
import e.n.f.pb.jsbridge.AccountJsCallback;
import e.n.f.pb.jsbridge.TokenJsCallback;

import java.util.Map;

public class AccountJavaScriptInterface extends BaseJsModule {

    @Override
    public String getName() {
        return "account";
    }

    public AccountJavaScriptInterface(BaseWebClient webview) {
        super(webview);
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {

    }

    @NewJavascriptInterface
    public void sendSmsCode(Map<String, String> brigeMap) {
        RoomControl.ServiceProvider sdkEventInterface = WebComponentManager
                .getInstance().getHost();
        // If the host or its account service is absent, the call does nothing and the page's
        // callback is never invoked.
        if (null != sdkEventInterface
                && null != sdkEventInterface.getAccountService()) {

            String callbackId = brigeMap
                    .get("callback");
            TokenJsCallback jsCallback = new TokenJsCallback(AccountJavaScriptInterface.this, callbackId);
            sdkEventInterface.getAccountService().sendSmsCode(jsCallback);
        }

    }

    @NewJavascriptInterface
    public void unregister(Map<String, String> brigeMap) {
        RoomControl.ServiceProvider sdkEventInterface = WebComponentManager
                .getInstance().getHost();
        if (null != sdkEventInterface
                && null != sdkEventInterface.getAccountService()) {
            // token and smsCode are passed exactly as read, so a missing key reaches closeAccount
            // as null.
            String token = brigeMap
                    .get("token");
            String smsCode = brigeMap
                    .get("smsCode");
            String callbackId = brigeMap
                    .get("callback");

            AccountJsCallback jsCallback = new AccountJsCallback(AccountJavaScriptInterface.this, callbackId);
            sdkEventInterface.getAccountService().closeAccount(token, smsCode, jsCallback);
        }

    }


}
