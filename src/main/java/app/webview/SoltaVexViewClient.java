/*
 * Base X5 page client shared by every SoltaVexView. It fans page-start, page-finish and load-error
 * events out to registered listener lists, logs visited history, and holds the JsModuleProvider
 * and offline loader that subclasses use when routing requests. Its view reference, listeners and
 * module provider stay in place until reset() clears them during the view's destroy().
 */
package app.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.CallSuper;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.web.callback2.LifecycleCallback;
import app.web.callback2.ResultCallback;
import soltavex.resource.OfflineLoader;
import soltavex.util.OkLog;
import web.jsmodule.JsModuleProvider;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WebViewClient
 */

public abstract class SoltaVexViewClient extends WebViewClient {

    public JsModuleProvider moduleProvider;
    public OfflineLoader offlineLoader; // 离线包加载器
    /**
     * Starts true; in the shown code only enable() writes it.
     */
    public boolean enabled = true;

    /**
     * Plain ArrayList: adding a listener while onPageStarted or onPageFinished is iterating it
     * would throw ConcurrentModificationException. errorListeners is copy-on-write and tolerates
     * adds during iteration.
     */
    public ArrayList<LifecycleCallback> pageListeners = new ArrayList<>(); // 页面生命周期监听列表
    public List<ResultCallback> errorListeners = new CopyOnWriteArrayList<>(); // 错误页面监听列表
    /**
     * Null after reset(); subclasses check it before use.
     */
    public SoltaVexView webView;

    public SoltaVexViewClient(SoltaVexView webView){
        this.webView = webView;
    }

    public void enable(){
        this.enabled = true;
    }

    /**
     * 设置离线加载器
     */
    public final void setOfflineLoader(OfflineLoader offlineLoader) {
        this.offlineLoader = offlineLoader;
    }

    @Override
    @CallSuper
    public void onPageFinished(WebView webView, String s) {
        // The superclass runs before the listeners, so listeners see the page already marked
        // finished.
        super.onPageFinished(webView, s);
        for (LifecycleCallback callback : pageListeners) {
            callback.onPageFinished();
        }
    }


    @Override
    @CallSuper
    public void onPageStarted(WebView webView, final String url, Bitmap bitmap) {
        // The monitor is notified first, then the superclass, then the page listeners in the order
        // they were added.
        JsEventMonitor.getInstance().onPageStarted(webView);
        super.onPageStarted(webView, url, bitmap);
        for (LifecycleCallback callback : pageListeners) {
            callback.onPageStarted();
        }
    }


    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        // Asks the chrome client for the visited history; HistoryCallback receives the URLs and
        // logs them.
        WebChromeClient chromeClient = webView.getWebChromeClient();
        if (chromeClient != null) {
            chromeClient.getVisitedHistory(new HistoryCallback(this));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        OkLog.logInfo("DefaultWebViewClient", "shouldOverrideUrlLoading url = " + url);
        // Only logs, then leaves the decision to the superclass.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    @CallSuper
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        for (ResultCallback callback : errorListeners) {
            callback.onReceivedError(errorCode, description, failingUrl);
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        // Render-process callbacks exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        // Returning true for a crash tells the WebView the app has handled the lost renderer;
        // other causes get the superclass result.
        return detail.didCrash() ? true : super.onRenderProcessGone(webView, detail);
    }

    /**
     * 设置JSModule
     */
    public final void setModuleProvider(JsModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    /**
     * 添加错误监听器
     */
    public final void addErrorListener(ResultCallback listener) {
        // Null is ignored and duplicates are kept, so a listener added twice is called twice.
        if (listener != null) {
            errorListeners.add(listener);
        }
    }

    /**
     * 添加页面生命周期监听器
     */
    public final void addPageListener(LifecycleCallback listener) {
        if (listener != null) {
            pageListeners.add(listener);
        }
    }

    /**
     * 重置，回收资源
     */
    public void reset(){
        // Clears listeners and references so the client stops calling into the destroyed view;
        // offlineLoader is left for the view to destroy.
        this.pageListeners.clear();
        this.errorListeners.clear();
        this.moduleProvider = null;
        this.webView = null;
    }

}
