/*
 * Chrome client that passes page progress and titles to messageHandler and shows JavaScript alerts
 * as toasts. Progress goes out as what 5 with the percentage in arg1. Titles go out as what 11
 * with the title in obj. Each message is sent after the parent class has handled the event.
 * Full-screen custom views are ignored, and file choosing comes from FileChooserWebChromeClient.
 */
package app.webview.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tencent.videolite.android.webview.webclient.callback.WebChromeClientCallback;

import app.core.AppContext;
import app.webview.bridge.FileChooser;
import toast.ui.ToastUtils;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

import java.lang.ref.WeakReference;

public class CallbackWebChromeClient extends FileChooserWebChromeClient {
    public Handler messageHandler = null;
    public WebChromeClientCallback webChromeCallback;
    /**
     * Held weakly so this client does not keep the activity from being collected.
     */
    public WeakReference<Activity> activityRef;

    public CallbackWebChromeClient(Activity activity, String jsBridgeMethod, JsApi jsApi, Handler handler, FileChooser callback) {
        super(activity, jsBridgeMethod, jsApi, callback);
        messageHandler = handler;
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsresult) {
        // A callback that claims the alert gets it cancelled. Otherwise the message is toasted and
        // the alert confirmed, so the page's alert call returns without a dialog being shown.
        if (webChromeCallback != null && webChromeCallback.onSysJsAlert(webView, url, message, jsresult)) {
            jsresult.cancel();
            return true;
        }
        try {
            ToastUtils.showText(AppContext.getContext(), message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        jsresult.confirm();
        return true;
    }

    @Override
    public void onHideCustomView() {
        // Custom views are ignored.
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Custom views are ignored.
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
        // Requires messageHandler to be non-null, as passed in through the constructor's handler
        // argument.
        Message msg = messageHandler.obtainMessage(5);
        msg.arg1 = newProgress;
        msg.sendToTarget();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Message msg = messageHandler.obtainMessage(11);
        msg.obj = title;
        msg.sendToTarget();
    }
}
