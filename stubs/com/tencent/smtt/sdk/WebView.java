// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/**
 * The X5 web view. It holds an Android web view that shows the page and forwards its events to
 * the X5 clients set here; there is no X5 core, so getX5WebViewExtension() is null.
 */
public class WebView extends FrameLayout {
    /** Version code reported for this SDK; no X5 core is installed (core version 0). */
    static final int SDK_VERSION = 44000;

    /** What was under the last touch. */
    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int ANCHOR_TYPE = 1;
        public static final int PHONE_TYPE = 2;
        public static final int GEO_TYPE = 3;
        public static final int EMAIL_TYPE = 4;
        public static final int IMAGE_TYPE = 5;
        public static final int IMAGE_ANCHOR_TYPE = 6;
        public static final int SRC_ANCHOR_TYPE = 7;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
        public static final int EDIT_TEXT_TYPE = 9;

        private final int type;
        private final String extra;

        public HitTestResult(android.webkit.WebView.HitTestResult sys) {
            type = sys == null ? UNKNOWN_TYPE : sys.getType();
            extra = sys == null ? null : sys.getExtra();
        }

        public int getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }

    private final SysWebView sys;
    private WebViewClient client = new WebViewClient();
    private WebChromeClient chromeClient = new WebChromeClient();
    private WebViewCallbackClient callbackClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sys = new SysWebView(context);
        sys.setWebViewClient(new SysClient());
        sys.setWebChromeClient(new SysChrome());
        addView(sys, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static int getTbsCoreVersion(Context context) {
        return 0;
    }

    public static int getTbsSDKVersion(Context context) {
        return SDK_VERSION;
    }

    /** The Android web view that shows the page. */
    public android.webkit.WebView getSystemWebView() {
        return sys;
    }

    /** The view that draws the page. */
    public View getView() {
        return sys;
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public boolean isX5Core() {
        return false;
    }

    // ---- clients ----

    public void setWebViewClient(WebViewClient client) {
        this.client = client == null ? new WebViewClient() : client;
    }

    public WebViewClient getWebViewClient() {
        return client;
    }

    public void setWebChromeClient(WebChromeClient client) {
        this.chromeClient = client == null ? new WebChromeClient() : client;
    }

    public WebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    public void setDownloadListener(final DownloadListener listener) {
        sys.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        callbackClient = client;
    }

    // ---- loading ----

    public WebSettings getSettings() {
        // Builds a new wrapper on each call, unlike Android's WebView, which returns the same
        // settings object each time. Values this wrapper keeps itself, such as the layout
        // algorithm and default zoom, are therefore lost: the next getSettings() gives their
        // defaults.
        return new WebSettings(sys.getSettings());
    }

    public void loadUrl(String url) {
        sys.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        sys.loadUrl(url, headers);
    }

    /** Loads the url with a POST of the given body. */
    public void postUrl(String url, byte[] postData) {
        sys.postUrl(url, postData);
    }

    public void loadData(String data, String mimeType, String encoding) {
        sys.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        sys.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        sys.evaluateJavascript(script, callback);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        sys.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        sys.removeJavascriptInterface(name);
    }

    public void reload() {
        sys.reload();
    }

    public void stopLoading() {
        sys.stopLoading();
    }

    public boolean canGoBack() {
        return sys.canGoBack();
    }

    public boolean canGoForward() {
        return sys.canGoForward();
    }

    public void goBack() {
        sys.goBack();
    }

    public void goForward() {
        sys.goForward();
    }

    public void clearCache(boolean includeDiskFiles) {
        sys.clearCache(includeDiskFiles);
    }

    public void clearHistory() {
        sys.clearHistory();
    }

    public void clearView() {
        sys.clearView();
    }

    /** Drops what can be rebuilt; Android manages the web view's memory by itself. */
    public void freeMemory() {
        sys.clearCache(false);
    }

    public void destroy() {
        removeView(sys);
        sys.destroy();
    }

    public void onPause() {
        sys.onPause();
    }

    public void onResume() {
        sys.onResume();
    }

    // ---- page facts ----

    public String getUrl() {
        return sys.getUrl();
    }

    public String getOriginalUrl() {
        return sys.getOriginalUrl();
    }

    public String getTitle() {
        return sys.getTitle();
    }

    public int getProgress() {
        return sys.getProgress();
    }

    public int getContentHeight() {
        return sys.getContentHeight();
    }

    public int getContentWidth() {
        // computeHorizontalScrollRange() is in view pixels and grows with the page's zoom.
        // getContentHeight() is in CSS pixels, as Android gives it, so the two sizes are not in
        // the same unit.
        return sys.contentWidth();
    }

    public float getScale() {
        // Gives the screen's display density, not the page's current zoom, which is what Android's
        // WebView.getScale() gives. Pinch zoom therefore never changes this value.
        return sys.getResources().getDisplayMetrics().density;
    }

    public HitTestResult getHitTestResult() {
        return new HitTestResult(sys.getHitTestResult());
    }

    // ---- view ----

    @Override
    public void scrollTo(int x, int y) {
        sys.scrollTo(x, y);
    }

    @Override
    public void computeScroll() {
        sys.computeScroll();
    }

    @Override
    public void setScrollBarStyle(int style) {
        super.setScrollBarStyle(style);
        sys.setScrollBarStyle(style);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        sys.setBackgroundColor(color);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        sys.setVerticalScrollBarEnabled(enabled);
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        sys.setHorizontalScrollBarEnabled(enabled);
    }

    // The web view's own handling, for a callback client that takes over and then falls back.

    public boolean super_onTouchEvent(MotionEvent event) {
        return sys.superOnTouchEvent(event);
    }

    public boolean super_onInterceptTouchEvent(MotionEvent event) {
        return sys.superOnInterceptTouchEvent(event);
    }

    public boolean super_dispatchTouchEvent(MotionEvent event) {
        return sys.superDispatchTouchEvent(event);
    }

    public void super_computeScroll() {
        sys.superComputeScroll();
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        sys.superOnOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        sys.superOnScrollChanged(l, t, oldl, oldt);
    }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return sys.superOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /** The Android web view, which lets a callback client take over its touch and scrolling. */
    private final class SysWebView extends android.webkit.WebView {
        SysWebView(Context context) {
            super(context);
        }

        int contentWidth() {
            return computeHorizontalScrollRange();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.onTouchEvent(event, WebView.this) : super.onTouchEvent(event);
        }

        boolean superOnTouchEvent(MotionEvent event) {
            return super.onTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.onInterceptTouchEvent(event, WebView.this) : super.onInterceptTouchEvent(event);
        }

        boolean superOnInterceptTouchEvent(MotionEvent event) {
            return super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.dispatchTouchEvent(event, WebView.this) : super.dispatchTouchEvent(event);
        }

        boolean superDispatchTouchEvent(MotionEvent event) {
            return super.dispatchTouchEvent(event);
        }

        @Override
        public void computeScroll() {
            if (callbackClient != null) {
                callbackClient.computeScroll(WebView.this);
            } else {
                super.computeScroll();
            }
        }

        void superComputeScroll() {
            super.computeScroll();
        }

        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            if (callbackClient != null) {
                callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, WebView.this);
            } else {
                super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            }
        }

        void superOnOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (callbackClient != null) {
                callbackClient.onScrollChanged(l, t, oldl, oldt, WebView.this);
            } else {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }

        void superOnScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            if (callbackClient != null) {
                return callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, WebView.this);
            }
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        boolean superOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
    }

    /** An Android request seen through the X5 interface. */
    private static final class Request implements WebResourceRequest {
        private final android.webkit.WebResourceRequest sys;

        Request(android.webkit.WebResourceRequest sys) {
            this.sys = sys;
        }

        @Override
        public Uri getUrl() {
            return sys.getUrl();
        }

        @Override
        public boolean isForMainFrame() {
            return sys.isForMainFrame();
        }

        @Override
        public boolean isRedirect() {
            return sys.isRedirect();
        }

        @Override
        public boolean hasGesture() {
            return sys.hasGesture();
        }

        @Override
        public String getMethod() {
            return sys.getMethod();
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return sys.getRequestHeaders();
        }
    }

    /** Forwards the Android web view's page events to the X5 client. */
    private final class SysClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, new Request(request));
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return client.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            client.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            client.onLoadResource(WebView.this, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            // Only this older form is forwarded. Android's newer onReceivedError calls it only for
            // main-frame loads, so the X5 client never hears of failed sub-resources such as
            // images or scripts.
            client.onReceivedError(WebView.this, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(WebView.this, new com.tencent.smtt.export.external.interfaces.SslErrorHandler(handler),
                    new com.tencent.smtt.export.external.interfaces.SslError(error));
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return WebResourceResponse.toSystem(client.shouldInterceptRequest(WebView.this, new Request(request)));
        }

        @Override
        public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
            client.doUpdateVisitedHistory(WebView.this, url, isReload);
        }

        @Override
        public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
            client.onScaleChanged(WebView.this, oldScale, newScale);
        }

        @Override
        public boolean onRenderProcessGone(android.webkit.WebView view, android.webkit.RenderProcessGoneDetail detail) {
            return client.onRenderProcessGone(WebView.this, new WebViewClient.RenderProcessGoneDetail(detail.didCrash()));
        }
    }

    /** Forwards the Android web view's browser events to the X5 chrome client. */
    private final class SysChrome extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            chromeClient.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            chromeClient.onReceivedTitle(WebView.this, title);
        }

        @Override
        public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
            chromeClient.onReceivedIcon(WebView.this, icon);
        }

        @Override
        public void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
            chromeClient.onReceivedTouchIconUrl(WebView.this, url, precomposed);
        }

        @Override
        public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
            return chromeClient.onJsAlert(WebView.this, url, message, new com.tencent.smtt.export.external.interfaces.JsResult(result));
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, JsResult result) {
            return chromeClient.onJsConfirm(WebView.this, url, message, new com.tencent.smtt.export.external.interfaces.JsResult(result));
        }

        @Override
        public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, JsResult result) {
            return chromeClient.onJsBeforeUnload(WebView.this, url, message, new com.tencent.smtt.export.external.interfaces.JsResult(result));
        }

        @Override
        public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return chromeClient.onJsPrompt(WebView.this, url, message, defaultValue, new com.tencent.smtt.export.external.interfaces.JsPromptResult(result));
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            return chromeClient.onConsoleMessage(new com.tencent.smtt.export.external.interfaces.ConsoleMessage(message));
        }

        @Override
        public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return chromeClient.onCreateWindow(WebView.this, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(android.webkit.WebView window) {
            chromeClient.onCloseWindow(WebView.this);
        }

        @Override
        public void onRequestFocus(android.webkit.WebView view) {
            chromeClient.onRequestFocus(WebView.this);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            chromeClient.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            chromeClient.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            chromeClient.onShowCustomView(view, callback::onCustomViewHidden);
        }

        @Override
        public void onHideCustomView() {
            chromeClient.onHideCustomView();
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return chromeClient.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return chromeClient.getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(android.webkit.ValueCallback<String[]> callback) {
            chromeClient.getVisitedHistory(callback::onReceiveValue);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback, final FileChooserParams params) {
            return chromeClient.onShowFileChooser(WebView.this, filePathCallback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                @Override
                public int getMode() {
                    return params.getMode();
                }

                @Override
                public String[] getAcceptTypes() {
                    return params.getAcceptTypes();
                }

                @Override
                public boolean isCaptureEnabled() {
                    return params.isCaptureEnabled();
                }

                @Override
                public CharSequence getTitle() {
                    return params.getTitle();
                }

                @Override
                public String getFilenameHint() {
                    return params.getFilenameHint();
                }

                @Override
                public Intent createIntent() {
                    return params.createIntent();
                }
            });
        }
    }
}
