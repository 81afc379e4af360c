/*
 * Lets an H5 page close, hide or show its host. Each call first runs the base callback logic and
 * then forwards to a JsApiOperation that the host binds.
 */
package com.tencent.videolite.android.business.webview.signin.jsapi;

import android.app.Activity;

import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.videolite.android.business.webview.interact.jsapi.BusinessCommonJSApi;

public class SignInJsApi extends BusinessCommonJSApi {

    /**
     * Null until bindJsApiOperation is called; every forward checks for null and then does
     * nothing.
     */
    public JsApiOperation mJsApiOperation;

    public SignInJsApi(Activity context) {
        super(context);
    }

    public void bindJsApiOperation(JsApiOperation jsApiOperation) {
        mJsApiOperation = jsApiOperation;
    }

    @Override
    @JsApiMethod
    public void closeH5(JsCallback jsCallback) {
        // The page gets a success callback unless closing is intercepted, in which case it gets an
        // error. The host's closeH5 still runs in both cases.
        if (!isInterceptCloseJsApi()) {
            callbackSuccessToH5(jsCallback);
        } else {
            callbackAppErro(jsCallback);
        }
        if (mJsApiOperation == null) return;
        mJsApiOperation.closeH5();
    }

    @Override
    public void hideH5(JsCallback jsCallback) {
        super.hideH5(jsCallback);
        if (mJsApiOperation == null) return;
        mJsApiOperation.hideH5();
    }

    @Override
    @JsApiMethod
    public void showH5(JsCallback jsCallback) {
        super.showH5(jsCallback);
        if (mJsApiOperation == null) return;
        mJsApiOperation.showH5();
    }

    public interface JsApiOperation {
        void hideH5();

        void showH5();

        void closeH5();
    }
}
