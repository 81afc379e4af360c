/*
 * Keeps spare WebView beans in two caches whose first slot is the one used: normalCache for plain
 * loads and preloadCache for beans that may preload a frame page. getBean cancels any pending
 * frame preload and hands out a bean through the callback before it returns. It creates a new bean
 * when the cache is empty or its entry is broken. prepareBean refills a cache after use and, when
 * preloading is enabled, schedules preloadTask to load the frame URL into the head bean of the
 * preload cache.
 */
package app.web.strategy;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.webview.DefaultWebViewProvider;
import app.webview.SoltaVexView;
import app.webview.WebViewProvider;
import soltavex.config.SoltaVexManager;
import soltavex.thread.TaskRunner;
import soltavex.util.OkLog;
import soltavex.util.WebViewUtils;

import java.util.ArrayList;

public class WebViewPool {
    public WebViewProvider provider;
    public String url;

    /**
     * A single instance is kept so that getBean can cancel it with TaskRunner.removeTask.
     */
    public Runnable preloadTask = new WebViewClientTask(this);
    public boolean preloadEnabled = false;
    public String bid = null;
    /**
     * Once the downloader reports bid as cached, this stays true; a false result is queried again
     * on the next call.
     */
    public boolean preloadReady;

    public ArrayList<WebViewBean> normalCache = new ArrayList<WebViewBean>(1);
    public ArrayList<WebViewBean> preloadCache = new ArrayList<WebViewBean>(1);

    public WebViewPool(@NonNull WebViewProvider provider, final String url) {
        this.provider = provider;
        this.url = url;
        preloadEnabled = !TextUtils.isEmpty(this.url) &&
                (this.url.contains("http://") || this.url.contains("https://"));
        if (preloadEnabled) {
            bid = Uri.parse(this.url).getQueryParameter("_bid");
        }

        preloadEnabled = !TextUtils.isEmpty(bid);
    }

    public static void triggerPreload(WebViewPool pool) {
        pool.loadCachedUrl();
    }

    /**
     * Always answers with isPreloadWebView false and loadType 0. An empty cache, a null entry, a
     * bean without a WebView or any exception each yields a new bean.
     */
    public final void getBeanNoLoad(BeanCallback callback) {
        try {
            if (normalCache.size() < 1) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanNoLoad, list is null, just create");
                callback.onBeanReady(newBean(), false, 0);
                return;
            }

            WebViewBean bean = normalCache.remove(0);
            if (bean == null) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanNoLoad no cache, just create");
                callback.onBeanReady(newBean(), false, 0);
                return;
            }

            if (bean.webView == null) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanNoLoad use cache, entity has fault, recreate webView");
                destroyBean(bean);
                bean = newBean();
            }

            callback.onBeanReady(bean, false, 0);
        } catch (Exception e) {
            OkLog.logError("WebClient|WebViewPool","getBeanNoLoad exception, " + e);
            callback.onBeanReady(newBean(), false, 0);
        }
    }

    /**
     * A missing provider is replaced by a DefaultWebViewProvider, which is kept for later calls;
     * WebViews are created with the application from SoltaVexManager.
     */
    public SoltaVexView obtainWebView() {
        if (provider == null) {
            provider = new DefaultWebViewProvider();
        }
        return provider.createWebView(SoltaVexManager.getInstance().getApplication());
    }

    /**
     * The "&_t=" suffix relies on the URL already having a query, which holds when preloadEnabled
     * because bid was read from it. The timestamp makes each load URL differ. isLoadHFrame is set
     * first, so a given bean is loaded at most once.
     */
    public final void loadCachedUrl() {
        WebViewBean bean = preloadCache.get(0);
        if (bean != null &&
                bean.webView != null && !bean.isLoadHFrame) {
            bean.isLoadHFrame = true;
            bean.webView.loadOfflineOrUrl(url + "&_t=" + System.currentTimeMillis());
        }
    }

    /**
     * Answers with loadType 1 unless it falls back to getBeanNoLoad. isPreloadWebView is true only
     * for a bean whose frame load both started and finished.
     */
    public final void getBeanLoad(BeanCallback callback) {
        try {
            if (preloadCache.size() < 1) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanLoad, cache list is null, just create");
                callback.onBeanReady(newBean(), false, 1);
                return;
            }

            WebViewBean bean = preloadCache.remove(0);
            if (bean == null) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanLoad no cache, just create");
                callback.onBeanReady(newBean(), false, 1);
                return;
            }

            if (bean.webView == null) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanLoad use cache, entity has fault, recreate webView");
                destroyBean(bean);
                callback.onBeanReady(newBean(), false, 1);
                return;
            }

            // A bean whose frame load never started is handed out like a plain one. One whose
            // frame is still loading is destroyed, and a normal-path bean is served instead.
            if (!bean.isLoadHFrame) {
                OkLog.logInfo("WebClient|WebViewPool","getBeanLoad, not load h5 frame");
                callback.onBeanReady(bean, false, 1);
            } else if (!bean.webView.isFrameLoaded()){
                OkLog.logInfo("WebClient|WebViewPool","getBeanLoad, load h5 frame is not finish, just call getBeanNoLoad");
                destroyBean(bean);
                getBeanNoLoad(callback);
            } else {
                callback.onBeanReady(bean, true, 1);
            }
        } catch (Exception e) {
            OkLog.logError("WebClient|WebViewPool","getBeanLoad exception, " + e);
            callback.onBeanReady(newBean(), false, 1);
        }
    }

    public final boolean isPreloadReady() {
        if (!preloadEnabled) {
            return false;
        }

        if (preloadReady) {
            return true;
        }

        preloadReady = SoltaVexManager.getInstance().getDownloader().isCached(this.bid);
        return preloadReady;
    }

    public void getBean(boolean isUseLoadFrame, @NonNull BeanCallback callback) {
        // A pending delayed frame preload is cancelled first, so it cannot start during or after
        // the handout.
        TaskRunner.removeTask(preloadTask);

        // The preload path needs both the caller's request and the downloader having bid cached.
        if (isUseLoadFrame && isPreloadReady()) {
            getBeanLoad(callback);
        } else {
            getBeanNoLoad(callback);
        }
    }

    public final WebViewBean newBean() {
        WebViewBean bean = new WebViewBean();
        bean.webView = obtainWebView();
        bean.hasLoadUrl = false;
        return bean;
    }

    public final void destroyBean(WebViewBean bean) {
        if (bean == null) {
            return;
        }

        // The WebView is nulled after destruction, so later checks treat the bean as broken.
        WebViewUtils.destroyWebView(bean.webView);
        bean.webView = null;
    }

    public void prepareBean(boolean isUseLoadFrame, long delayTime) {
        // One new bean is added only when the chosen list is empty.
        ArrayList<WebViewBean> list = isUseLoadFrame ? preloadCache : normalCache;
        boolean isHasPreloadWebView = false;
        if (list.size() < 1) {
            list.add(newBean());
        }

        // A delay of zero or less becomes 2000 ms; for example, WebStrategy's default of 0 gives
        // 2000.
        if (delayTime <= 0) {
            delayTime = 2000;
        }

        // This check always looks at preloadCache, whichever list was refilled, and wants a head
        // bean that has a WebView and has not started loading its frame.
        isHasPreloadWebView = hasPreloadedBean();

        if (preloadEnabled && isHasPreloadWebView) {
            TaskRunner.postDelayed(preloadTask, delayTime);
        }
    }

    public final boolean hasPreloadedBean() {
        WebViewBean bean;
        boolean isHasPreloadWebView = false;
        if (preloadCache != null && preloadCache.size() >= 1) {
            bean = preloadCache.get(0);
            if (bean != null && bean.webView != null && bean.isLoadHFrame == false) {
                isHasPreloadWebView = true;
            }
        }
        return isHasPreloadWebView;
    }

    public interface BeanCallback {
        void onBeanReady(WebViewBean bean, boolean isPreloadWebView, int loadType);
    }
}
