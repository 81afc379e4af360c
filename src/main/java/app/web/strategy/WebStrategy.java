/*
 * Base strategy that gets a WebView bean from the pool and loads a URL into it. loadBean asks the
 * pool for a bean, and the callback stores it here together with preloadLoaded and loadMode.
 * dispatch then notifies interceptors and the service hub and may start the CGI preload. Next it
 * either calls loadUrl or, when the frame page is preloaded and the downloader resolves code for
 * bid, injects that code through window.__startLoad. Each loading path ends by asking the pool to
 * refill a cache.
 */
package app.web.strategy;

import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.List;

import app.web.config.SpeedTestConfig;
import app.web.init.WebViewManager;
import app.webview.SoltaVexView;
import soltavex.config.SoltaVexManager;
import soltavex.util.OkLog;
import web.config.WebConfig;
import web.interceptor.UrlInterceptor;
import web.interceptor.InterceptorChain;
import web.plugin.PluginBase;

public abstract class WebStrategy extends PluginBase {
    /**
     * Read from the URL's _bid query parameter; it is null when the URL is null or lacks that
     * parameter.
     */
    public String bid;
    public WebViewBean bean;
    public boolean preloadLoaded = false;
    /**
     * Load type reported by the pool: 1 for a bean from the preload path, 0 for one from the
     * normal path, and -1 before any bean arrives.
     */
    public int loadMode = -1;

    public WebStrategy(WebConfig config, String url) {
        // A null config is replaced with WebConfig.create(), so config is non-null after
        // construction.
        this.config = (config == null ? WebConfig.create() : config);
        this.url = url;

        if (url != null) {
            bid = Uri.parse(url).getQueryParameter("_bid");
        }
    }

    public static String getUrl(WebStrategy strategy) {
        return strategy.url;
    }

    public void clearBean()
    {
        bean = null;
    }

    public SoltaVexView getWebView() {
        if (bean != null) {
            return bean.webView;
        }
        return null;
    }

    public static boolean setPreloadLoaded(WebStrategy strategy, boolean loaded) {
        strategy.preloadLoaded = loaded;
        return loaded;
    }

    public void setHasLoadUrl(boolean hasLoadUrl) {
        if (bean != null) {
            bean.hasLoadUrl = hasLoadUrl;
        }
    }

    public final void loadBean(boolean preloadMode, String url) {
        OkLog.logInfo("LOAD_TAG", "loadWebViewBean start, url is " + this.url);
        // When preloadMode is false the result is false without any checks; otherwise
        // checkUsePreloadFrame decides.
        boolean preloadFrame = preloadMode ? checkUsePreloadFrame(url) : preloadMode;
        final WebViewPool pool = ((WebViewManager) SoltaVexManager.getInstance().getModule("WebView")).getPool();
        // In the pool's paths the callback runs before getBean returns, so bean is already set
        // when loadBean ends.
        pool.getBean(preloadFrame, new BeanCallbackImpl(this));
    }

    /**
     * Loads through loadOfflineOrUrl when a WebView exists; otherwise it only records that nothing
     * was loaded.
     */
    public final void loadUrl(final String url){
        if (bean != null && bean.webView != null) {
            bean.webView.loadOfflineOrUrl(url);
            setHasLoadUrl(true);
            // With SpeedTestConfig.pingEnabled, a toast reports which load path ran.
            if (SpeedTestConfig.pingEnabled) {
                Toast.makeText(SoltaVexManager.getInstance().getContext(), "使用loadUrl方式", Toast.LENGTH_SHORT).show();
            }
        } else {
            setHasLoadUrl(false);
        }
    }

    public boolean checkUsePreloadFrame(final String url) {
        boolean preloadFrame = !SpeedTestConfig.downloadEnabled && (url != null) && Build.VERSION.SDK_INT > 20;
        OkLog.logInfo("WebStrategy", "checkUsePreloadFrame: 0, " +
                "isUseLoadFrame is " + preloadFrame);
        if (!preloadFrame) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String urlBid = uri.getQueryParameter("_bid");
        preloadFrame = "1".equals(uri.getQueryParameter("_webviewpreload")) && (urlBid != null);
        OkLog.logInfo("WebStrategy", "checkUsePreloadFrame: 1, " +
                "isUseLoadFrame is " + preloadFrame);
        if (!preloadFrame) {
            return false;
        }

        String code = SoltaVexManager.getInstance().getDownloader().resolveUrl(urlBid);
        preloadFrame = code != null;
        OkLog.logInfo("WebStrategy", "checkUsePreloadFrame: 2, " +
                "isUseLoadFrame is " + preloadFrame);
        return preloadFrame;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public final void dispatch(String url, List<UrlInterceptor> interceptors) {
        OkLog.logInfo("LOAD_TAG", "start load page");
        // Without a WebView nothing loads, and hasLoadUrl is cleared on the bean if a bean exists.
        if (bean == null || bean.webView == null) {
            OkLog.logInfo("LOAD_TAG", "can not load page");
            setHasLoadUrl(false);
            return;
        }

        // 页面开始加载，链式通知
        if (interceptors != null && interceptors.size() > 0) {
            new InterceptorChain(interceptors, 0).process(url);
        }

        /*页面开始加载上报*/
        SoltaVexManager.getInstance().getServiceHub().onResult(url);
        // getLoadDelay returns 0 here, which prepareBean turns into 2000 ms; subclasses may
        // override it.
        long delayTime = getLoadDelay();
        // When the inherited enabled flag is set, CGI data is requested alongside the page load.
        if (enabled) {
            ((WebViewManager)SoltaVexManager.getInstance().getModule("WebView")).getCgiManager().preload(bean.webView, url);
        }

        // The pool reports true only for a bean whose frame page had finished loading, so every
        // other bean loads the URL directly.
        if (!preloadLoaded) {
            OkLog.logInfo("LOAD_TAG", "isUseLoadFrame is false, just loadUrl");
            loadUrl(url);
            setHasLoadUrl(true);
            final WebViewPool pool = ((WebViewManager)SoltaVexManager.getInstance().getModule("WebView")).getPool();
            // A loadMode of 1 refills the preload cache and any other value refills the normal
            // cache; the delay only times the frame preload.
            pool.prepareBean(loadMode == 1, delayTime);
            return;
        }

        String code = null;
        code = SoltaVexManager.getInstance().getDownloader().resolveUrl(bid);

        // A preloaded frame without resolvable code falls back to a plain URL load.
        if (code == null) {
            OkLog.logInfo("LOAD_TAG", "mBizJsCode is null, just loadUrl");
            loadUrl(url);
            setHasLoadUrl(true);
            final WebViewPool pool = ((WebViewManager)SoltaVexManager.getInstance().getModule("WebView")).getPool();
            pool.prepareBean(loadMode == 1, delayTime);
            return;
        }

        OkLog.logInfo("LOAD_TAG", "parseLoadFinish: use js inject");
        injectLoadJs(code, url);
        final WebViewPool pool = ((WebViewManager)SoltaVexManager.getInstance().getModule("WebView")).getPool();
        pool.prepareBean(loadMode == 1, delayTime);
    }

    public final void injectLoadJs(final String code, final String url) {
        // Backslashes are escaped before quotes so the quote's added backslash is not doubled. For
        // example, a'b becomes a\'b and c\d becomes c\\d inside the single-quoted literal.
        final String js = "window.__startLoad('"+url.replace("\\", "\\\\").replace("'", "\\'")+"','"+code+"')";
        // The script is evaluated without a result callback, and hasLoadUrl is set as soon as the
        // script is handed to the WebView.
        bean.webView.evaluateJavascript(js, null);
        setHasLoadUrl(true);

        if (SpeedTestConfig.pingEnabled) {
            Toast.makeText(SoltaVexManager.getInstance().getContext(), "使用注入JS方式", Toast.LENGTH_SHORT).show();
        }
    }

    public long getLoadDelay() {
        return 0;
    }

}
