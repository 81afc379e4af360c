/*
 * Copies the pool's chosen bean, its preloaded-frame flag and its load type into the strategy.
 * WebStrategy.dispatch later reads them to choose a load path and the cache to refill.
 */
package app.web.strategy;

import soltavex.util.OkLog;

public class BeanCallbackImpl implements WebViewPool.BeanCallback {
    public final WebStrategy strategy;

    public BeanCallbackImpl(WebStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public void onBeanReady(WebViewBean bean, boolean isPreloadWebView, int loadType) {
        OkLog.logInfo("LOAD_TAG", "loadWebViewBean end, url is " + WebStrategy.getUrl(strategy));
        strategy.bean = bean;
        WebStrategy.setPreloadLoaded(strategy, isPreloadWebView);
        strategy.loadMode = loadType;
    }

}
