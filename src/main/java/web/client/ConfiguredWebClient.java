/*
 * Concrete client that adds page loading and an error plugin on top of BaseWebClient. The
 * constructor derives the session and options. initialize asks the adapter for a strategy, and
 * initBinding then creates the plugin, sets it up with the preload and reload flags, shows the
 * strategy if the plugin is ready and binds the JS loader to the adapter. refresh checks the
 * enabled option, the url and network availability before handing the url to the plugin. The
 * setters only take effect when they are called before initialize.
 */
package web.client;

import android.text.TextUtils;

import app.web.strategy.PreloadStrategy;
import soltavex.util.NetworkChecker;
import soltavex.util.OkLog;
import app.web.ui.api.ComponentFactory;
import app.web.ui.api.ComponentModel;
import web.config.WebConfig;
import web.config.WebOptions;
import soltavex.config.SoltaVexManager;
import soltavex.ui.ComponentHost;
import soltavex.ui.HostDelegate;
import web.interceptor.UrlInterceptor;
import web.jsmodule.JsModuleRegistrar;
import web.plugin.PluginBase;
import web.plugin.PluginFactory;

import java.util.List;

/**
 * 负责控制 Web 交互的工具类
 *
 *
 */


public class ConfiguredWebClient extends BaseWebClient {
    public WebConfig webConfig = WebConfig.create();
    public PluginBase errorStrategy;
    public PluginFactory errorHandler;
    public ComponentFactory strategyProvider;
    /**
     * Both flags default to true and are read in initBinding.
     */
    public boolean preload = true;
    public boolean reload = true;


    /**
     * @see WebClientBuilder
     */
    public ConfiguredWebClient(ComponentHost configProvider, JsModuleRegistrar loaderFactory) {
        // The session's options are used when present, and WebOptions.createDefault only when the
        // session returns null.
        session = new HostDelegate(configProvider);
        mWebConfig = session.getWebConfig();
        if (mWebConfig == null) {
            mWebConfig = WebOptions.createDefault();
        }
        // May be null; ClientLoadTask then creates a JsModuleRegistry the first time a loader
        // registers.
        this.loaderFactory = loaderFactory;
    }

    public final void setErrorHandler(PluginFactory errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void setStrategyProvider(ComponentFactory strategyProvider) {
        this.strategyProvider = strategyProvider;
    }

    public final void setPreload(boolean preload) {
        this.preload = preload;
    }


    public final void setReload(boolean reload) {
        this.reload = reload;
    }

    public void loadPage(String url, List<UrlInterceptor> interceptors) {
        // setUrl ignores empty input, so loadPage("", null) reloads the previous url; if no url
        // was ever set, refresh then returns silently.
        this.setUrl(url);
        refresh(interceptors);
    }

    public final void refresh(List<UrlInterceptor> interceptors) {
        // The checks run in order. Disabled options and a missing network both report the same
        // error message, while an empty url returns without any feedback.
        if (!mWebConfig.getEnabled()) {
            if (mStateController != null) {
                mStateController.reportError("网络异常，请点击刷新");
            }
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!NetworkChecker.isNetworkAvailable(SoltaVexManager.getInstance().getContext())) {
            if (mStateController != null) {
                mStateController.reportError("网络异常，请点击刷新");
            }
            return;
        }

        // The loading state begins before dispatch; with no plugin the page is only marked as
        // loading.
        if (mStateController != null) {
            mStateController.onLoadingPageBegin();
        }
        if (errorStrategy != null) {
            errorStrategy.dispatch(url, interceptors);
        }
    }

    @Override
    public void loadUrl(String url) {
        this.loadPage(url, null);
    }

    @Override
    public void release() {
        // The controller is destroyed and the plugin is handed the adapter before the base release
        // drops the session, views and callbacks.
        if (mStateController != null) {
            mStateController.onDestroy();
            mStateController = null;
        }

        if (errorStrategy != null) {
            errorStrategy.accept(adapter);
            errorStrategy = null;
        }
        super.release();
    }

    /**
     * Does nothing until initialize has set strategy; usePool is passed straight through to show.
     */
    public final void applyStrategy(boolean usePool) {
        if (strategy == null) {
            return;
        }
        strategy.show(errorStrategy, usePool);
    }

    /**
     * Runs init only if no adapter exists yet; this must happen before attachViews, which needs
     * the strategy created here.
     */
    public final void initialize() {
        if (adapter == null) {
            this.init(url);
        }
        strategy = adapter.createStrategy(url);
        // The controller passed here is null when no strategyProvider was set.
        strategy.setController(createProviderStrategy());
        initBinding();
    }

    public final ComponentModel createProviderStrategy() {
        if (strategyProvider != null) {
            return strategyProvider.create(adapter);
        }
        return null;
    }

    public final void initBinding() {

        // An existing plugin is kept, so a second call does not replace it.
        if (errorStrategy == null && errorHandler != null) {
            OkLog.logInfo("BaseWebClient", "initBindingInner: mStrategy is null, just create it");
            errorStrategy = errorHandler.create(adapter);
        }

        if (errorStrategy == null) {
            OkLog.logError("BaseWebClient", "initBindingInner: get mStrategy fail, just use normal strategy");
            // Fallback for when no handler is set or the handler returned null; it uses the
            // current url.
            errorStrategy = new PreloadStrategy(null, url);
        }

        // setup and setActive run on every call, including for a plugin that is reused.
        errorStrategy.setup(preload, adapter);
        errorStrategy.setActive(reload);

        // In both cases the adapter gets the loader, which is created on first use and has its
        // registration posted; only a ready plugin gets the strategy shown first, with the pool
        // flag taken from the options.
        if (!errorStrategy.isReady()) {
            if (adapter != null) {
                adapter.bindLoader(getLoader());
            }
            return;
        }
        applyStrategy(mWebConfig.getUsePool());
        if (adapter != null) {
            adapter.bindLoader(getLoader());
        }

    }

}
