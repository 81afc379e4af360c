/*
 * Hooks that a host sets on MttWebViewClient. One vets link navigation; the others handle SSL
 * errors for the system and X5 WebView types. Returning false hands each case back to the default
 * behaviour.
 */
package com.tencent.videolite.android.webview.webclient.callback;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewClientCallback {

    /**
     * Returning false makes the client skip its handler messages and fall back to the engine's
     * default decision.
     */
    boolean shouldInteruptDefaultOverrideUrlLoading(String url);
    boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
    boolean onReceivedSslError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError);

}
