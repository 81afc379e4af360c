/*
 * X5 WebViewClient that turns page events into Handler messages: code 2 at page start, code 1 at
 * page finish, and code 3 on error. Link navigation becomes code 12, 4 or 10. An optional
 * WebViewClientCallback can send navigation back to default loading and can take over SSL errors.
 * When isOutWeb is set, each finished page gets a script element appended to its body. Page
 * starts, finishes, errors and navigations are also logged under TAG.
 */
package com.tencent.videolite.android.webview.webclient.mtt;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.videolite.android.webview.webclient.callback.WebViewClientCallback;

import app.log.api.Logger2;
import app.network.AppUtils2;
import app.webview.bridge.H5Utils;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

public class MttWebViewClient extends WebViewClient {
    public static final String TAG = "QQliveWebViewClient";
    public static final int HTTP_TIMEOUT_CONNECTION = 3000;
    public static final int HTTP_TIMEOUT_SOCKET = 5000;


    //是否为外链网页的标志位，用于判别是否往网页注入Embed.js文件
    public boolean isOutWeb = false;

    public boolean isLocalPackage;

    public Handler mHandler = null;

    /**
     * Picks the message code for valid URLs, 12 when true and 4 when false. It also decides
     * whether this client claims the navigation.
     */
    public boolean isReopenWithCurActivity = true;

    public WebViewClientCallback mWebViewClientCallback;

    public MttWebViewClient(Handler handler, boolean outWeb, boolean reOpenWithCurActivity) {
        super();
        isOutWeb = outWeb;
        mHandler = handler;
        isReopenWithCurActivity = reOpenWithCurActivity;
    }

    public MttWebViewClient(Handler handler, boolean outWeb, boolean reOpenWithCurActivity, boolean isLocalPackage) {
        this(handler, outWeb, reOpenWithCurActivity);
        this.isLocalPackage = isLocalPackage;
    }

    private boolean isUrlNeedIntercept(WebView view, WebResourceRequest request) {
        return false;
    }

    private void logRequest(WebResourceRequest request) {
        if (request == null) {
            return;
        }

        Uri uri = request.getUrl();
        if (uri == null) {
            return;
        }

        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (path.endsWith(".js") || path.endsWith(".css")) {
            Logger2.logInfo(TAG, "resource url: " + uri.getHost() + '/' + path);
        }

    }

    public static final String QQ_COM_SUFFIX = ".portal.example";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger2.logInfo(TAG, "shouldOverrideUrlLoading:" + url);
        // A callback that declines to intercept bypasses the handler entirely: no message is sent
        // and the superclass decision is returned.
        if (mWebViewClientCallback != null && !mWebViewClientCallback.shouldInteruptDefaultOverrideUrlLoading(url)) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // Without a handler, false is returned and the WebView loads the URL itself.
        if (null != mHandler) {
            Message msg = mHandler.obtainMessage();
            msg.obj = url;
            // A valid URL goes out with code 12 or 4. An invalid one goes out with code 10 and is
            // always consumed by returning true.
            if (AppUtils2.isValidUrl(url)) {
                if (isReopenWithCurActivity){
                    msg.what = 12;
                }
                else{
                    msg.what = 4;
                }
                msg.sendToTarget();
            } else {
                msg.what = 10;
                msg.sendToTarget();
                return true;
            }
        } else {
            return false;
        }

        // The handler loads a code 12 URL itself, so the WebView must not load it as well.
        return isReopenWithCurActivity || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequet) {
        // This request-based overload does not consult the callback or the handler; it only
        // returns the superclass result.
        return super.shouldOverrideUrlLoading(webView, webResourceRequet);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The script is appended on every finished load while the flag is set, so a page that
        // finishes more than once gets it appended each time.
        if (isOutWeb) {
            StringBuilder builder = new StringBuilder();
            builder.append("javascript:")
                    .append("var newscript = document.createElement(\"script\"); ")
                    .append("newscript.src = \"http://scripts.example/wap/js/video/Embed.js\"; ")
                    .append("document.body.appendChild(newscript);");
            H5Utils.loadUrlSafely(view, builder.toString());
            Logger2.logInfo(TAG, "This is out web, injected javascript file Embed.js");
        }

        if (null != mHandler) {
            // Code 1 with the URL is sent after the superclass call and any script injection.
            Message msg = mHandler.obtainMessage(1);
            msg.obj = url;
            msg.sendToTarget();
            Logger2.logInfo(TAG, "onPageFinished:" + url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The monitor is told before both the superclass and the handler.
        JsEventMonitor.getInstance().onPageStarted(view);
        super.onPageStarted(view, url, favicon);
        if (null == mHandler) {
            return;
        }

        // Code 2 carries the URL that is starting to load.
        Message msg = mHandler.obtainMessage(2);
        msg.obj = url;
        msg.sendToTarget();
        Logger2.logInfo(TAG, "onPageStarted:" + url);
    }

    @Override
    public void onReceivedError(WebView view, int errCode, String description,
            String failingUrl) {
        super.onReceivedError(view, errCode, description, failingUrl);

        if (null != mHandler) {
            // Code 3 holds the engine error code in arg1 and the failing URL in obj. The log line
            // below is written even when there is no handler.
            Message msg = mHandler.obtainMessage(3);
            msg.arg1 = errCode;
            msg.obj = failingUrl;
            msg.sendToTarget();
        }
        Logger2.logInfo(TAG,
                "onReceivedError-errCode:" + errCode + "  description:" + description
                        + "  failingUrl:" + failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // With no callback, or a callback that returns false, the superclass handling applies. A
        // callback that returns true is left to answer the SslErrorHandler itself.
        if (mWebViewClientCallback == null){
            super.onReceivedSslError(view, handler, error);
            return;
        }

        if (!mWebViewClientCallback.onReceivedSslError(view, handler, error)) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    public void setOutWeb(boolean out) {
        isOutWeb = out;
    }

    /**
     * Can be replaced or set to null at any time, because every check reads the field afresh.
     */
    public void setWebViewClientCallback(WebViewClientCallback webViewClientCallback) {
        mWebViewClientCallback = webViewClientCallback;
    }

    public void setIsLocalPackage(boolean isLocal) {
        isLocalPackage = isLocal;
    }
}
