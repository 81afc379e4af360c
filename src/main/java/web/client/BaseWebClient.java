/*
 * Shared core of a web client. init chooses the state controller and the adapter and hands the
 * callback map to the adapter. attachViews wires the views, the strategy and the controller
 * together, and getLoader lazily builds the JS module provider, whose registration is posted to a
 * task runner. Most UI calls forward to the WebUiController and do nothing when it is null. The
 * strategy must be set before attachViews, and release drops the views, session, loader and
 * callbacks but keeps the adapter and the controller.
 */
package web.client;

import android.text.TextUtils;
import android.view.ViewGroup;

import soltavex.thread.TaskRunner;
import soltavex.util.OkLog;
import app.web.ui.api.ComponentHost;
import web.config.WebOptions;
import web.adapter.WebAdapter;
import web.adapter.WebAdapterFactory;
import web.adapter.WebAdapterProvider;
import soltavex.config.SoltaVexManager;
import soltavex.ui.HostDelegate;
import soltavex.ui.WebUiController;
import app.web.ui.jsbridge.JsMessageSender;
import web.jsmodule.DefaultJsModuleProvider;
import web.jsmodule.JsModuleProvider;
import web.jsmodule.JsModuleProviderFactory;
import web.jsmodule.JsModuleRegistrar;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * Web client 基类
 * <p>
 *
 */

public abstract class BaseWebClient implements UrlLoader {

    /**
     * Web 访问的链接
     */
    public String url;
    /**
     * Web 加载状态和错误显示的控制器
     */
    public WebUiController mStateController;
    public WebAdapter adapter;
    public HostDelegate session;
    public JsModuleRegistrar loaderFactory;
    public JsModuleProvider loader;
    public ViewGroup rootView;
    public ViewGroup webContainer;
    public ComponentHost strategy;
    public WebOptions mWebConfig;
    /**
     * After init the adapter holds this same map, and release sets it to null, after which
     * getCallback returns null for every name.
     */
    public Map<String, String> callbacks = new HashMap<>();

    public final void init(String url) {
        this.url = url;
        // pendingUrl keeps the url given to init, while setUrl later changes only url.
        pendingUrl = url;

        // A controller that already exists is kept, so a second init does not rebuild it with the
        // new url.
        if (mStateController == null) {
            mStateController = new WebUiController(mWebConfig, this.url);
        }

        // A provider registered with SoltaVexManager takes precedence over the default factory.
        if (adapter == null) {
            WebAdapterProvider provider = SoltaVexManager.getInstance().getPermissionHandler();
            if (provider == null) {
                adapter = WebAdapterFactory.create(this.url);
            } else {
                adapter = provider.create(this.url);
            }
        }
        // Runs even when the adapter already existed, so the adapter is handed this client's
        // current callback map each time.
        adapter.setParams(callbacks);
    }

    public void setUrl(String url) {
        // Null or empty input is ignored, so the previous url stays in effect.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
    }

    public final String getCallback(String name) {
        // Covers a null map after release as well as an empty one; a name that was never put also
        // yields null.
        if (!TextUtils.isEmpty(name)
                && callbacks != null && callbacks.size() != 0) {
            return callbacks.get(name);
        }
        return null;
    }

    public final void attachViews(ViewGroup rootView, ViewGroup webContainer) {
        this.rootView = rootView;
        this.webContainer = webContainer;

        // Needs strategy and mWebConfig to be set beforehand. This runs before the adapter check,
        // so the strategy is attached even when the method then returns early without an adapter.
        strategy.attachTo(webContainer, mWebConfig.getNoDestroy());

        if (adapter == null) {
            OkLog.logError("BaseWebClient", "Web Adapter is can not null");
            return;
        }

        // Reads the activity from session, so this must run before release, which sets session to
        // null.
        adapter.setActivity(session.getActivity());
        mStateController.attachComponents(rootView, webContainer, this);
        strategy.setListener(mStateController);
    }

    public final JsModuleProvider getLoader() {
        // Built once and cached until releaseLoader clears it; the next call then builds and posts
        // a new provider.
        if (loader == null) {
            loader = createLoader();
        }
        return loader;
    }

    public final JsMessageSender getStrategyInfo() {
        return strategy != null ? strategy.getSender() : null;
    }

    public final HostDelegate getSession() {
        return session;
    }

    public final String getUrl() {
        return url;
    }

    public String pendingUrl;

    public final void putCallback(String name, String callback) {
        // Empty names or callbacks are dropped without a log, and a repeated name replaces the
        // earlier callback.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(callback)) {
            return;
        }
        OkLog.logInfo("BaseWebClient", "putCallback: name is " + name + ", callback is " + callback);
        callbacks.put(name, callback);
    }

    public final WebAdapter getAdapter() {
        return adapter;
    }

    public final WebOptions getWebConfig() {
        return mWebConfig;
    }

    public final void hideLoading() {
        if (mStateController != null) {
            mStateController.onLoadingPageComplete();
        }
    }

    public final void addObserver(Observer observer) {
        if (mStateController != null) {
            mStateController.setObserver(observer);
        }
    }

    public final void setLoadingVisible(boolean visible) {
        if (mStateController != null) {
            mStateController.loadUrl(visible, adapter);
        }
    }

    /**
     * Leaves adapter, mStateController and url in place; ConfiguredWebClient.release destroys the
     * controller before calling this.
     */
    public void release() {
        if (session != null) {
            session.release();
        }
        session = null;
        loaderFactory = null;
        webContainer = null;
        rootView = null;
        strategy = null;
        releaseLoader();

        if (callbacks != null) {
            callbacks.clear();
        }
        callbacks = null;
    }

    public final void releaseLoader() {
        if (loader != null) {
            loader.clear();
        }
        loader = null;
    }

    public final boolean canLoad() {
        if (mStateController == null) {
            return false;
        }
        // Returns false without a controller; otherwise the controller decides, given the adapter.
        return mStateController.onBackPressed(adapter);
    }

    public final void showContent() {
        if (mStateController != null) {
            mStateController.onLoadingPageBegin();
        }
    }

    public final void showNetworkError() {
        if (mStateController != null) {
            mStateController.reportError("网络异常, 请点击刷新");
        }
    }

    /**
     * A factory from SoltaVexManager takes precedence. Registration into loaderFactory happens in a
     * posted ClientLoadTask, not before this method returns.
     */
    public final JsModuleProvider createLoader() {
        JsModuleProviderFactory factory = SoltaVexManager.getInstance().getDownloadHandler();
        // Without a registered factory, each call creates a fresh DefaultJsModuleProvider.
        JsModuleProvider provider = factory == null ? new DefaultJsModuleProvider() : factory.getProvider();

        // The client is set on the provider before the registration task is posted, so the task
        // only ever handles a provider that already has its client.
        provider.setWebClient(this);
        TaskRunner.postPrioritized(new ClientLoadTask(this, provider), true);
        return provider;
    }
}
