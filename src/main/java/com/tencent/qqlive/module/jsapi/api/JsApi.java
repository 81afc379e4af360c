package com.tencent.qqlive.module.jsapi.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import webview.js.util.JsBridgeUtils;

/**
 * Base of the app's JavaScript APIs. Pages call the public methods marked @JsApiMethod through
 * invoke; results go back with the callbackToH5 family as
 * {"errCode": n, "errMsg": "...", "result": {...}} (0 success, 1 app or parameter error).
 * The bridge attaches the web view (system or X5) the API serves; both it and the context are held
 * weakly.
 */
public class JsApi {

    public static final String TAG = "JsApi";
    public static final String DEFAULT_INJECT_NAME = "TenvideoJSBridge";

    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public WeakReference<Object> webViewRef = new WeakReference<>(null);
    public String injectName = DEFAULT_INJECT_NAME;

    public void rebindAttachedContext(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public Context getAttachedContext() {
        return contextRef.get();
    }

    public void attachWebView(Object webView, String injectName) {
        webViewRef = new WeakReference<>(webView);
        if (injectName != null && injectName.length() > 0) {
            this.injectName = injectName;
        }
    }

    public com.tencent.smtt.sdk.WebView getMttWebView() {
        Object webView = webViewRef.get();
        return webView instanceof com.tencent.smtt.sdk.WebView ? (com.tencent.smtt.sdk.WebView) webView : null;
    }

    public android.webkit.WebView getSysWebView() {
        Object webView = webViewRef.get();
        return webView instanceof android.webkit.WebView ? (android.webkit.WebView) webView : null;
    }

    public void reload() {
        if (getMttWebView() != null) {
            getMttWebView().reload();
        } else if (getSysWebView() != null) {
            getSysWebView().reload();
        }
    }

    public void callJSFunction(String function) {
        if (getMttWebView() != null) {
            JsBridgeUtils.callJsFunction(getMttWebView(), function);
        } else if (getSysWebView() != null) {
            JsBridgeUtils.callJsFunction(getSysWebView(), function);
        }
    }

    public void callJSFunction(String function, String param) {
        if (getMttWebView() != null) {
            JsBridgeUtils.callJsFunctionWithParam(getMttWebView(), function, param);
        } else if (getSysWebView() != null) {
            JsBridgeUtils.callJsFunctionWithParam(getSysWebView(), function, param);
        }
    }

    /**
     * Sends a message to the page's bridge object.
     */
    public void publishMessageToH5(JsBridge message) {
        if (message == null) {
            return;
        }
        String script = "javascript:" + injectName + "._handleMessageFromQQLive(" + message + ")";
        if (getMttWebView() != null) {
            JsBridgeUtils.evaluateScript(getMttWebView(), script);
        } else if (getSysWebView() != null) {
            JsBridgeUtils.evaluateScript(getSysWebView(), script);
        }
    }

    /**
     * Tells the page that its activity paused (1) or resumed (2).
     */
    public void notifyActivityState(int state) {
        publishMessageToH5(new JsBridge("event", "onActivityStateChange", "{\"state\":" + state + "}"));
    }

    public void onDestroy() {
        webViewRef = new WeakReference<>(null);
        contextRef = new WeakReference<>(null);
    }

    public void callbackToH5(JsCallback callback, String resultJson) {
        if (callback == null) {
            return;
        }
        try {
            callback.apply(resultJson);
        } catch (JsCallback.JsCallbackException e) {
            Log.w(TAG, "callbackToH5", e);
        }
    }

    public void callbackToH5(JsCallback callback, int errCode, String errMsg, String result) {
        callbackToH5(callback, "{\"errCode\":" + errCode + ", \"errMsg\":" + JSONObject.quote(errMsg == null ? "" : errMsg)
                + ", \"result\":" + (result == null || result.length() == 0 ? "{}" : result) + "}");
    }

    public void callbackSuccessToH5(JsCallback callback) {
        callbackToH5(callback, 0, "", "{}");
    }

    public void callbackParamError(JsCallback callback) {
        callbackToH5(callback, 1, "param error", "{}");
    }

    public void callbackAppErro(JsCallback callback) {
        callbackToH5(callback, 1, "app error", "{}");
    }

    /**
     * Runs the @JsApiMethod called name, picking the form that fits what the page sent (both
     * parameters and callback first). False when there is no such method; a method that throws
     * answers the callback with an app error.
     */
    public boolean invoke(String name, JSONObject params, JsCallback callback) {
        Method best = null;
        int bestScore = -1;
        for (Method method : getClass().getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JsApiMethod.class)) {
                continue;
            }
            int score = score(method.getParameterTypes(), params != null, callback != null);
            if (score > bestScore) {
                best = method;
                bestScore = score;
            }
        }
        if (best == null) {
            return false;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i] == JsCallback.class ? callback : params;
        }
        try {
            best.invoke(this, args);
        } catch (Throwable t) {
            Log.e(TAG, "invoke " + name, t);
            callbackAppErro(callback);
        }
        return true;
    }

    /**
     * How well a method's parameters fit; -1 when they cannot take the call.
     */
    public static int score(Class<?>[] types, boolean hasParams, boolean hasCallback) {
        int score = 0;
        for (Class<?> type : types) {
            if (type == JSONObject.class) {
                score += hasParams ? 2 : 1;
            } else if (type == JsCallback.class) {
                score += hasCallback ? 2 : 1;
            } else {
                return -1;
            }
        }
        return score;
    }
}
