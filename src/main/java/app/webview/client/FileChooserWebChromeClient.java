/*
 * Chrome client that hands a page's file-input requests to a FileChooser and reports load progress
 * to JsEventMonitor before the parent handles it. The activity, bridge method name and JsApi go
 * straight to LegacyInjectedChromeClient.
 */
package app.webview.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webview.bridge.FileChooser;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;
import webview.js.prompt.system.LegacyInjectedChromeClient;

public class FileChooserWebChromeClient extends LegacyInjectedChromeClient {
    public FileChooser chooserCallback;

    public FileChooserWebChromeClient(Activity activity, String jsBridgeMethod, JsApi jsApi, FileChooser callback) {
        super(activity, jsBridgeMethod, jsApi);
        chooserCallback = callback;
    }

    /**
     * Setting null makes later file inputs fall back to WebView's default handling.
     */
    public void setChooserCallback(FileChooser fileChooser) {
        this.chooserCallback = fileChooser;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true commits the chooser to answer filePathCallback. Multiple selection is
        // asked for only in MODE_OPEN_MULTIPLE.
        if (chooserCallback != null) {
            chooserCallback.openMultiChooser(filePathCallback, fileChooserParams.getAcceptTypes(),
                    fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }

}
