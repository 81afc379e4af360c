/*
 * Holds one SoltaVexView, places it into a host ViewGroup and routes JS callbacks through a
 * JsCallDispatcher created for that view. attachTo must precede addWebView, which returns early
 * without a container. show takes the WebView from a WebStrategy and creates the dispatcher, and
 * setListener does nothing until show or addWebView has set a WebView. addWebView fetches a pooled
 * WebView if none is held. The attached flag stops show from replacing a WebView already placed.
 * release destroys the WebView and clears the container, the provider and the dispatcher.
 */
package app.webview.adapter;

import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import web.config.WebOptions;
import app.web.init.WebViewManager;
import web.jsmodule.JsModuleProvider;
import web.plugin.PluginHost;
import web.progress.ProgressController;
import app.web.strategy.WebStrategy;
import app.web.ui.api.ComponentHost;
import app.web.ui.api.ComponentModel;
import app.web.ui.jsbridge.JsMessageSender;
import app.webview.SoltaVexView;
import app.webview.container.NullWebContainerProvider;
import app.webview.container.WebContainerProvider;
import app.webview.jsbridge.JsCallDispatcher;
import soltavex.config.SoltaVexManager;
import soltavex.ui.WebUiController;
import soltavex.util.NetworkChecker;
import soltavex.util.OkLog;
import soltavex.util.WebViewUtils;

public class WebViewBinding implements ComponentHost {
    public ViewGroup container;
    public WebContainerProvider containerProvider;
    public JsCallDispatcher dispatcher;
    public SoltaVexView webView;
    /**
     * Set once the WebView sits in the container. While true, show returns without rebinding, and
     * release clears it.
     */
    public boolean attached = false;
    /**
     * When non-null at addWebView, the progress container is switched to animated mode and given
     * this as its view provider. The field is then cleared.
     */
    public ProgressController.ProgressListener pendingState;

    /**
     * Starts with a provider whose getContainer returns null, so attachTo wraps nothing until
     * setController installs another provider.
     */
    public WebViewBinding() {
        if (containerProvider == null) {
            containerProvider = new NullWebContainerProvider();
        }
    }

    @Override
    public JsMessageSender getSender() {
        // Null until show creates a dispatcher, and null again after release.
        return dispatcher;
    }


    public void addWebView() {
        if (this.container == null) {
            OkLog.logInfo("WebClient|WebViewBinding", "addWebView: web container is null");
            return;
        }
        if (this.webView == null) {
            OkLog.logInfo("WebClient|WebViewBinding", "addWebView: WebView is null, create it");
            // Reached when show supplied no WebView or never ran. The pool comes from the module
            // registered under "WebView".
            this.webView = ((WebViewManager) SoltaVexManager.getInstance().getModule("WebView")).getPool().obtainWebView();
        }
        // A view that still has a parent can't be added to another ViewGroup, so it is detached
        // from any earlier parent first.
        WebViewUtils.detachFromParent(webView);
        // A pooled WebView built on a MutableContextWrapper is rebased onto the container's
        // context instead of the one it was created with.
        if (webView != null && webView.getContext() instanceof MutableContextWrapper) {// 复用的WebView切换到容器的Context
            ((MutableContextWrapper) webView.getContext()).setBaseContext(container.getContext());
        }
        if (webView != null) {
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A ProgressController container takes the view through attachView with animation off.
            // A plain ViewGroup gets addView.
            if (container instanceof ProgressController) {
                ((ProgressController) container).setAnimated(false);
                ((ProgressController) container).attachView(webView);
                if (pendingState != null) {
                    ((ProgressController) container).setAnimated(true);
                    ((ProgressController) container).setViewProvider(pendingState);
                }
            } else {
                container.addView(webView);
            }
            // The pending listener is consumed whether or not a ProgressController applied it.
            pendingState = null;
            attached = true;
        }
    }

    public boolean goBackIfPossible() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public SoltaVexView getWebView() {
        return webView;
    }

    public void release() {
        // The dispatcher is detached before the WebView is destroyed, so any later send on it
        // finds a null WebView and returns.
        if (dispatcher != null) {
            dispatcher.detach();
        }
        dispatcher = null;
        if (container instanceof ProgressController) {
            ((ProgressController) container).show();
        }
        pendingState = null;
        // The webView is passed even when null. Clearing the fields afterwards means show,
        // addWebView and the lifecycle calls all see no WebView.
        WebViewUtils.destroyWebView(webView);
        attached = false;
        webView = null;
        containerProvider = null;
        container = null;
    }

    public void onPause() {
        if (webView == null) {
            return;
        }
        webView.onPause();
    }

    public void onResume() {
        if (this.webView == null) {
            return;
        }
        webView.onResume();
    }

    @Override
    public void attachTo(@NonNull ViewGroup container, boolean wrapContentLess) {
        // With wrapContentLess false, the given group becomes the container as is. With true, its
        // children are removed, and if the provider's container is a View it is added to the group
        // and replaces it as the container, so addWebView later attaches into that progress
        // container.
        this.container = container;
        if (wrapContentLess) {
            this.container.removeAllViews();
            ProgressController provider = containerProvider.getContainer();
            if (provider instanceof View) {
                provider.setIndeterminate(true);
                this.container.addView((View) provider);
                this.container = (ViewGroup) provider;
            }
        }
    }

    @Override
    public void show(@NonNull PluginHost webHost, boolean isSlide) {
        // Only a WebStrategy can supply the WebView; other hosts are logged and ignored.
        if (!(webHost instanceof WebStrategy)) {
            OkLog.logError("WebClient|WebViewBinding", "bindWebInstance: has attach WebView, return");
            return;
        }
        if(attached) {
            OkLog.logInfo("WebClient|WebViewBinding", "bindWebInstance: has attach WebView, return");
            return;
        }
        //获取URLWebView
        SoltaVexView webView = ((WebStrategy) webHost).getWebView();
        // Passing the WebView already held is a no-op that keeps its dispatcher. A null WebView
        // falls through and replaces the current one.
        if (webView != null) {
            if (this.webView == webView) {
                OkLog.logInfo("WebClient|WebViewBinding", "bindWebInstance: has bind WebView, return");
                return;
            }
        }
        // release also nulls the container and the provider, so a replaced WebView needs attachTo
        // again before addWebView can place it.
        if (this.webView != null) {
            release();
        }
        attached = false;
        this.webView = webView;
        // A dispatcher is created even for a null WebView, and its sends then return without
        // effect.
        dispatcher = new JsCallDispatcher(this.webView);
        if (this.webView != null && isSlide) {
            // Color 0 is fully transparent ARGB, so the slide presentation shows what lies behind
            // the WebView.
            this.webView.setBackgroundColor(0);
        }
    }

    @Override
    public void setController(ComponentModel model) {
        // Only a WebContainerProvider model replaces the provider; any other model is ignored.
        if (model instanceof WebContainerProvider && containerProvider != model) {
            containerProvider = (WebContainerProvider) model;
        }
    }

    @Override
    public void setListener(WebUiController jsBridge) {
        // Needs a WebView from show or addWebView first.
        if (webView == null || jsBridge == null) {
            OkLog.logWarn("WebClient|WebViewBinding", "setting: return");
            return;
        }
        final WebOptions config = jsBridge.getWebConfig();
        IX5WebViewExtension extension = webView.getX5WebViewExtension();
        // The layer type is chosen only when getX5WebViewExtension returns null. It is hardware
        // when the config asks to cache the WebView, and software otherwise, including when the
        // config is null. The type is set only if it differs from the current one.
        if (extension == null) {
            if (config != null && config.getCacheWebView()) {
                if(webView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            } else {
                if(webView.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
        }
        // Back navigation is forbidden when there is no config or when the config hides loading.
        webView.setForbidGoBack(config == null || config.getHideLoading());
        webView.addErrorListener(jsBridge.getErrorListener());
        webView.addPageListener(jsBridge.getPageListener());
        webView.setChromeListener(jsBridge.getTitleListener());
        // Lets the provider see the configured WebView. With the default provider this does
        // nothing.
        if (containerProvider != null) {
            containerProvider.setWebView(webView);
        }
    }

    public void setJsModuleProvider(JsModuleProvider jsModuleProvider){
        if (webView != null){
            webView.setJsModuleProvider(jsModuleProvider);
        }
    }

    public void loadUrl(String url) {
        // Loads nothing while the network checker reports no connection. A null url reloads the
        // current page instead of loading a new one.
        if (NetworkChecker.isNetworkAvailable(SoltaVexManager.getInstance().getApplication().getApplicationContext())) {
            if (webView != null) {
                if (url != null) {
                    webView.loadOfflineOrUrl(url);
                } else {
                    webView.reload();
                }
            }
        }
    }
}
