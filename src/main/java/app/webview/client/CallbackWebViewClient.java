/*
 * Forwards WebView page and navigation events to messageHandler and decides which URL loads the
 * WebView performs itself. When injectScript is set, onPageFinished first adds a script element to
 * the page. SSL errors go to webViewCallback before the default handling. Navigation by URL string
 * is routed by the callback's choice, AppUtils2.isValidUrl and openInExternal.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.tencent.videolite.android.webview.webclient.callback.WebViewClientCallback;

import app.log.api.Logger2;
import app.network.AppUtils2;
import app.webview.bridge.H5Utils;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

/**
 * WebViewClient that turns page events into messages on messageHandler: 2 started, 1 finished, 3
 * error, 10 rejected URL, 12 or 4 valid URL. The handler must be non-null when the first event
 * arrives.
 */
public class CallbackWebViewClient extends WebViewClient {
    public Handler messageHandler = null;
    public WebViewClientCallback webViewCallback;
    /**
     * When true, valid URLs are sent as what 12 and not loaded by the WebView. When false, they
     * are sent as what 4 and loading goes on as WebViewClient decides.
     */
    public boolean openInExternal = true;
    /**
     * When true, the Embed.js script tag is added each time a page finishes.
     */
    public boolean injectScript = false;

    public CallbackWebViewClient(Handler handler, boolean injectScript, boolean openInExternal) {
        this.injectScript = injectScript;
        messageHandler = handler;
        this.openInExternal = openInExternal;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        JsEventMonitor.getInstance().onPageStarted(webView);
        super.onPageStarted(webView, url, bitmap);
        Message msg = messageHandler.obtainMessage(2);
        msg.obj = url;
        msg.sendToTarget();
        Logger2.logVerbose("QQliveWebViewClient", "onPageStarted:" + url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (injectScript) {
            // Appends a script element to document.body through a javascript: URL; this runs
            // before the finished message is sent.
            H5Utils.loadAndroidUrlSafely(webView, "javascript:"
                    + "var newscript = document.createElement(\"script\"); newscript.src = \"https://scripts.example/js/video/Embed.js\"; document.body.appendChild(newscript);");
            Logger2.logVerbose("QQliveWebViewClient", "This is out web, injected javascript file Embed.js");
        }
        Message msg = messageHandler.obtainMessage(1);
        msg.obj = url;
        msg.sendToTarget();
        Logger2.logVerbose("QQliveWebViewClient", "onPageFinished:" + url);

    }

    @Override
    public void onReceivedError(WebView webView, int errCode, String description, String failingUrl) {
        super.onReceivedError(webView, errCode, description, failingUrl);
        // Error messages carry the error code in arg1 and the failing URL in obj.
        Message msg = messageHandler.obtainMessage(3);
        msg.arg1 = errCode;
        msg.obj = failingUrl;
        msg.sendToTarget();
        Logger2.logVerbose("QQliveWebViewClient", "onReceivedError-errCode:" + errCode + "  description:" + description + "  failingUrl:" + failingUrl);
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // WebViewClient's default handling cancels the load. It runs only when no callback is set
        // or the callback returns false, meaning it did not handle the error.
        if (webViewCallback == null || !webViewCallback.onReceivedSslError(view, handler, error)) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger2.logVerbose("QQliveWebViewClient", "shouldOverrideUrlLoading:" + url);
        // The routing below runs when there is no callback or the callback asks for it; otherwise
        // WebViewClient's default decides.
        if (webViewCallback == null || webViewCallback.shouldInteruptDefaultOverrideUrlLoading(url)) {
            // what is left unset here and chosen below from the URL check.
            Message msg = messageHandler.obtainMessage();
            msg.obj = url;
            if (AppUtils2.isValidUrl(url)) {
                // Example: with openInExternal false, a valid URL sends what 4 and returns the
                // default result, so the WebView loads it while the handler also hears about it.
                if (openInExternal) {
                    msg.what = 12;
                } else {
                    msg.what = 4;
                }
                msg.sendToTarget();
                // The handler loads a code 12 URL itself, so the WebView must not load it as well.
                return openInExternal || super.shouldOverrideUrlLoading(webView, url);
            } else {
                // URLs rejected by isValidUrl are reported with what 10. Returning true
                // stops WebView from loading them.
                msg.what = 10;
                msg.sendToTarget();
                return true;
            }
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
