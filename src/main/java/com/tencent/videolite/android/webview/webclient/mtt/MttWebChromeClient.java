/*
 * Chrome client for the X5 WebView. It turns page alerts into toasts unless a host callback takes
 * them over. It also relays load progress and page titles to a Handler as messages. The Activity
 * is held through a WeakReference, so a retained client does not keep it reachable. Messages are
 * sent only when a handler was given.
 */
package com.tencent.videolite.android.webview.webclient.mtt;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.videolite.android.webview.webclient.callback.WebChromeClientCallback;

import app.core.AppContext;
import app.webview.bridge.FileChooser;
import app.webview.widget.ScrollAwareWebView;
import toast.ui.ToastUtils;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

import java.lang.ref.WeakReference;

public class MttWebChromeClient extends MttFileUploadInjectedChromeClient {
    public WeakReference<Activity> activityRef;
    public ScrollAwareWebView webview;
    public boolean isFullScreen = false;
    public Handler handler;
    public WebChromeClientCallback mWebChromeClientCallback;

    public static boolean initX5Core = false;

    public MttWebChromeClient(Activity activity, String jsInjName, JsApi jsApi, Handler handler, FileChooser chooser) {
        super(activity, jsInjName, jsApi, chooser);
        this.handler = handler;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String url, String message,
            JsResult jsResult) {
        // When the host shows its own dialog, the JavaScript result is cancelled. Otherwise the
        // message is toasted and confirmed. True is returned in both cases, so the engine never
        // shows its own dialog.
        if (mWebChromeClientCallback != null
                && mWebChromeClientCallback.onMttJsAlert(webView, url, message, jsResult)) {
            //回调已自定义弹窗
            jsResult.cancel();
            return true;
        }
        ToastUtils.showTextDefault(AppContext.instance(), message);
        jsResult.confirm();
        return true;
    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
        // The monitor and the superclass still get the progress when there is no handler.
        if (null == handler) {
            return;
        }

        // Message code 5 carries the percentage in arg1; for example, 40 for 40%.
        Message msg = handler.obtainMessage(5);
        msg.arg1 = newProgress;
        msg.sendToTarget();
    }

    @Override
    public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (null == handler) {
            return;
        }

        // Message code 11 carries the title string in obj.
        Message msg = handler.obtainMessage(11);
        msg.obj = title;
        msg.sendToTarget();
    }

    public void setWebChromeClientCallback(
            WebChromeClientCallback webChromeClientCallback) {
        this.mWebChromeClientCallback = webChromeClientCallback;
    }


    public void setWebview(View v) {
        // Views of any other type are ignored, and the previously set webview is kept.
        if (v instanceof ScrollAwareWebView) {
            this.webview = (ScrollAwareWebView) v;
        }
    }
}
