/*
 * Wraps another chrome client and forwards every browser callback to it, falling back to the base
 * class when none is set. Three callbacks add work of their own before or instead of forwarding:
 * page titles are first pushed to the registered title listeners, progress is first reported to
 * the JsEventMonitor singleton, and file chooser requests go to the FileChooserHandler, but only
 * when no wrapped client is present. The wrapped client and the chooser are plain mutable fields,
 * so a replacement set with their setters applies from the next callback onward.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

import app.web.callback2.StringCallback;
import app.web.filechooser.FileChooserHandler;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

public class ChromeClientDelegate extends com.tencent.smtt.sdk.WebChromeClient {
    /**
     * When non-null this client answers every overridden callback in place of the base class,
     * including the file chooser ones, which then never reach fileChooser.
     */
    public WebChromeClient wrappedClient;
    /**
     * Listeners are called in insertion order on each received title; addTitleListener keeps nulls
     * out, so the loop in onReceivedTitle does no null check.
     */
    public ArrayList<StringCallback> titleListeners = new ArrayList<>();
    /**
     * Fallback handler for file selection, used only while wrappedClient is null.
     */
    public FileChooserHandler fileChooser;

    /**
     * A null callback is silently dropped; adding the same callback twice makes it fire twice per
     * title.
     */
    public void addTitleListener(StringCallback callback) {
        if (callback != null) {
            titleListeners.add(callback);
        }
    }

    /**
     * Like the other plain overrides here, returns the wrapped client's answer when one is set and
     * the base class default otherwise, so the choice is made again on each call.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (wrappedClient != null) {
            return wrappedClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (wrappedClient != null) {
            return wrappedClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (wrappedClient != null) {
            wrappedClient.getVisitedHistory(callback);
            return;
        }
        super.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (wrappedClient != null) {
            wrappedClient.onCloseWindow(window);
            return;
        }
        super.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (wrappedClient != null) {
            return wrappedClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (wrappedClient != null) {
            return wrappedClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        if (wrappedClient != null) {
            wrappedClient.onExceededDatabaseQuota(url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater);
            return;
        }
        super.onExceededDatabaseQuota(url,
                databaseIdentifier,
                quota,
                estimatedDatabaseSize,
                totalQuota,
                quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (wrappedClient != null) {
            wrappedClient.onGeolocationPermissionsHidePrompt();
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        if (wrappedClient != null) {
            wrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        if (wrappedClient != null) {
            wrappedClient.onHideCustomView();
            return;
        }
        super.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsAlert(view,url,message,result);
        }
        return super.onJsAlert(view,url,message,result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsBeforeUnload(view,url,message,result);
        }
        return super.onJsBeforeUnload(view,url,message,result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsConfirm(view,url,message,result);
        }
        return super.onJsConfirm(view,url,message,result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsPrompt(view,url,message,defaultValue,result);
        }
        return super.onJsPrompt(view,url,message,defaultValue,result);
    }

    @Override
    public boolean onJsTimeout() {
        if (wrappedClient != null) {
            return wrappedClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The monitor is notified before the null check, so it sees every progress update whether
        // or not a wrapped client exists.
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        if (wrappedClient != null) {
            wrappedClient.onProgressChanged(view, newProgress);
            return;
        }
        super.onProgressChanged(view, newProgress);

    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        if (wrappedClient != null) {
            wrappedClient.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (wrappedClient != null) {
            wrappedClient.onReceivedIcon(view,icon);
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Listeners run before forwarding, so an exception thrown by one stops both the remaining
        // listeners and the wrapped client; a listener that calls addTitleListener during this
        // loop makes the ArrayList iterator throw ConcurrentModificationException.
        for (StringCallback cb: titleListeners) {
            cb.onResult(title);
        }

        if (wrappedClient != null) {
            wrappedClient.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (wrappedClient != null) {
            wrappedClient.onReceivedTouchIconUrl(view,url,precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(view,url,precomposed);
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (wrappedClient != null) {
            wrappedClient.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        if (wrappedClient != null) {
            wrappedClient.onShowCustomView(view, customViewCallback);
            return;
        }
        super.onShowCustomView(view, customViewCallback);
    }

    /**
     * Priority is wrapped client, then fileChooser, then the base class; returning true tells the
     * WebView that filePathCallback will be answered later by the handler.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (wrappedClient != null) {
            return wrappedClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        if (fileChooser != null) {
            // fileChooserParams must be non-null on this path; the third argument is true only
            // when getMode() returns 1, and any other mode value passes false.
            fileChooser.openMultiChooser(filePathCallback, fileChooserParams.getAcceptTypes(), fileChooserParams.getMode() == 1);
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Single-file entry point with the same priority order as onShowFileChooser; the capture
     * argument reaches the wrapped client and the base class but is not passed to
     * openSingleChooser.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptTypes, String capture) {
        if (wrappedClient != null) {
            wrappedClient.openFileChooser(callback, acceptTypes, capture);
            return;
        }
        if (fileChooser != null) {
            fileChooser.openSingleChooser(callback, acceptTypes);
            return;
        }
        super.openFileChooser(callback, acceptTypes, capture);
    }

    /**
     * Passing null restores the fallback paths for all callbacks, including fileChooser for file
     * selection.
     */
    public void setWrappedClient(WebChromeClient client) {
        wrappedClient = client;
    }

    public void setFileChooser(FileChooserHandler fileChooser) {
        this.fileChooser = fileChooser;
    }

    /**
     * The extra int is passed through unchanged to whichever target handles the call.
     */
    @Override
    public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        if (wrappedClient != null) {
            wrappedClient.onShowCustomView(view, i, customViewCallback);
            return;
        }
        super.onShowCustomView(view, i, customViewCallback);
    }
}
