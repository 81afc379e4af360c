/*
 * Extends the JavaScript-injecting chrome client so that file inputs in a page open a chooser
 * through a FileChooser. It also reports page loading progress to a monitor. Every chooser entry
 * point forwards to uploadHandler when one is set and does nothing otherwise. The handler can be
 * replaced after construction with setUploadHandler.
 */
package com.tencent.videolite.android.webview.webclient.mtt;

import android.content.Context;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import app.webview.bridge.FileChooser;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;
import webview.js.prompt.smtt.InjectedChromeClient;

public class MttFileUploadInjectedChromeClient extends InjectedChromeClient {
    public FileChooser uploadHandler;

    public MttFileUploadInjectedChromeClient(Context context,
            String msgInjectedJavascriptObject,
            JsApi jsApi, FileChooser fileUploadHandler) {
        super(context, msgInjectedJavascriptObject, jsApi);
        uploadHandler = fileUploadHandler;
    }

    @Override
    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        if (uploadHandler != null) {
            // Passes on the page's accepted types and whether it asked for multiple files.
            // Returning true tells the engine the callback will be answered; returning false with
            // no handler reports that no chooser was shown.
            uploadHandler.openMultiChooser(filePathCallback, fileChooserParams.getAcceptTypes(), fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
            return true;
        }
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        if (uploadHandler != null) {
            // This variant supplies no accept type, so the chooser receives null.
            uploadHandler.openChooser(filePathCallback, null);
        }
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
        if (uploadHandler != null) {
            uploadHandler.openChooser(filePathCallback, acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType,
            String capture) {
        // The capture hint is dropped; only the accept type reaches the chooser.
        if (uploadHandler != null) {
            uploadHandler.openChooser(filePathCallback, acceptType);
        }
    }

    public void setUploadHandler(FileChooser uploadHandler) {
        this.uploadHandler = uploadHandler;
    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
        // The monitor sees the progress before the superclass handles it.
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
