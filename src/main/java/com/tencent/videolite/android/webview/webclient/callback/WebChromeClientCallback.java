/*
 * Lets a host take over JavaScript alerts from either the X5 or the system WebView; returning true
 * means the host showed its own dialog.
 */
package com.tencent.videolite.android.webview.webclient.callback;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

public interface WebChromeClientCallback {
    boolean onMttJsAlert(WebView view, String url, String message, JsResult result); //客户端可在此方法中自定义弹窗
    boolean onSysJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result);
}
