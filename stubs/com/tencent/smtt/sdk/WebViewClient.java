// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/** Told of page loading; each default does what Android's WebViewClient does. */
public class WebViewClient {
    public static final int ERROR_UNKNOWN = android.webkit.WebViewClient.ERROR_UNKNOWN;
    public static final int ERROR_HOST_LOOKUP = android.webkit.WebViewClient.ERROR_HOST_LOOKUP;
    public static final int ERROR_CONNECT = android.webkit.WebViewClient.ERROR_CONNECT;
    public static final int ERROR_TIMEOUT = android.webkit.WebViewClient.ERROR_TIMEOUT;

    /** Whether the app takes over a navigation; by default the web view loads it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** A page with a certificate problem is stopped unless the app lets it go on. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** A response in place of the network, or null to load from the network. */
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    public void onScaleChanged(WebView view, float oldScale, float newScale) {
    }

    /**
     * The page's render process ended. True when the app has dealt with it (dropped the web view);
     * false, the default, lets the system end the app as Android's WebViewClient does.
     */
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return false;
    }

    /** Why a render process ended. */
    public static class RenderProcessGoneDetail {
        private final boolean crashed;

        public RenderProcessGoneDetail(boolean crashed) {
            this.crashed = crashed;
        }

        /** True when the render process crashed, false when the system killed it. */
        public boolean didCrash() {
            return crashed;
        }
    }
}
