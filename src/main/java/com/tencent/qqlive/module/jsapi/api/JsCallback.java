package com.tencent.qqlive.module.jsapi.api;

import android.text.TextUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import webview.js.util.JsBridgeUtils;

/**
 * The page's callback for one call: apply runs
 * {injectName}._handleCallbackFromQQLive(callbackId, result) in the page. The web view (system or
 * X5) is held weakly; once it is gone apply throws JsCallbackException.
 */
public class JsCallback {

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String message) {
            super(message);
        }
    }

    public final WeakReference<Object> webViewRef;
    public final String injectName;
    public final String callbackId;

    public JsCallback(Object webView, String injectName, String callbackId) {
        this.webViewRef = new WeakReference<>(webView);
        this.injectName = injectName;
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    /**
     * Hands the result to the page. A String is passed as it is when it holds JSON, other values
     * are passed as JSON values.
     */
    public void apply(Object result) throws JsCallbackException {
        Object webView = webViewRef.get();
        if (webView == null) {
            throw new JsCallbackException("the web view of callback " + callbackId + " is gone");
        }
        String argument = toScriptValue(result);
        String script = "javascript:" + injectName + "._handleCallbackFromQQLive("
                + JSONObject.quote(callbackId == null ? "" : callbackId) + "," + argument + ");";
        if (webView instanceof android.webkit.WebView) {
            JsBridgeUtils.evaluateScript((android.webkit.WebView) webView, script);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            JsBridgeUtils.evaluateScript((com.tencent.smtt.sdk.WebView) webView, script);
        } else {
            throw new JsCallbackException("unsupported web view " + webView.getClass().getName());
        }
    }

    public static String toScriptValue(Object result) {
        if (result == null) {
            return "null";
        }
        if (result instanceof String) {
            String text = ((String) result).trim();
            if (!TextUtils.isEmpty(text) && (text.startsWith("{") || text.startsWith("["))) {
                return text;
            }
            return JSONObject.quote((String) result);
        }
        if (result instanceof Number || result instanceof Boolean) {
            return String.valueOf(result);
        }
        return JSONObject.quote(String.valueOf(result));
    }
}
