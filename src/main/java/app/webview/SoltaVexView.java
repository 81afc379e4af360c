/*
 * Abstract X5-based WebView that wires in its own chrome and page clients, strips the listed
 * unsafe JavaScript interfaces, exposes a small preload bridge, and routes page loads through an
 * optional offline-package loader. The constructor picks the page client from createClient() or a
 * default implementation, then hands that client the offline loader. The loader is later consulted
 * both by loadOfflineOrUrl and by the client's request interception. A destroyed flag is shared by
 * every load method: once destroy() sets it, later loads are dropped with a warning. destroy()
 * also releases the client, the loader and the context before the native teardown.
 */
package app.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import app.common.DeviceInfo2;
import app.web.callback2.LifecycleCallback;
import app.web.callback2.ResultCallback;
import app.web.callback2.StringCallback;
import app.web.config.SpeedTestConfig;
import app.web.filechooser.FileChooserHandler;
import app.webview.jsbridge.JsEventListener;
import soltavex.config.SoltaVexManager;
import soltavex.resource.OfflineLoader;
import soltavex.util.OkLog;
import web.jsmodule.JsModuleProvider;
import app.lib.monitor.plugin.hook.web.view.base.BaseWebView;

import java.util.Map;

/**
 * WebView, 已经处理了JS接口劫持和敏感接口移除问题, 并与JsBridge打通。
 */

public abstract class SoltaVexView extends BaseWebView {

    /**
     * Runs initWebView while still inside the superclass constructor chain, so subclass field
     * initializers have not run yet when createClient() is called.
     */
    public SoltaVexView(Context context) {
        super(context);
        initWebView();
    }

    private void initWebView() {
        // Passing null still installs the ChromeClientDelegate, because setWebChromeClient creates
        // it lazily and then wraps the null client.
        setWebChromeClient(null);

        // createClient is abstract and runs before subclass fields are assigned, so an
        // implementation must not rely on its own instance fields.
        clientHandler = createClient();
        //如果没有注入OkWebViewClient
        if (clientHandler == null){
            clientHandler = new SoltaVexViewClientImpl(this);
        }
        // Goes through the overridden setWebViewClient, which accepts this client because it is a
        // SoltaVexViewClient.
        setWebViewClient(clientHandler);
        removeUnsafeJsInterfaces();
        LeakFixer.resetAccessibilityState(getContext());

        // From API 17 only methods annotated with @JavascriptInterface are reachable from
        // JavaScript, so the bridge is registered only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 注入JavascriptInterface
            addJavascriptInterface(new JsBridgeInterface(), WebViewConstants.INTERFACE_PRELOAD);
        }

        // The downloader may return no loader; loadOfflineOrUrl tries again later, and the client
        // simply skips offline lookups while the loader is null.
        offlineLoader = SoltaVexManager.getInstance().getDownloader().createLoader(this);
        clientHandler.setOfflineLoader(offlineLoader);
    }

    /**
     * Object exposed to page JavaScript under INTERFACE_PRELOAD; its only entry point lets the
     * page report whether its frame has finished loading.
     */
    private class JsBridgeInterface {

         //设置H5页面加载完成状态
         @JavascriptInterface
         public void setFrameLoadState(boolean isLoaded) {
             OkLog.logInfo("LOAD_TAG", "setFrameLoadState: call from js");
             // Called from the JavaScript bridge rather than from UI code, which is why
             // isFrameLoaded is volatile.
             setFrameLoaded(isLoaded);
         }
     }

    /**
     * Set first thing in destroy(); every load method checks it and returns early.
     */
    public boolean destroyed = false;

    /**
     * When true, canGoBack reports false whatever the history holds.
     */
    public boolean forbidGoBack = false;

    /**
     * Volatile so that a value written through the JavaScript bridge is visible to the thread that
     * later calls isFrameLoaded().
     */
    public volatile boolean isFrameLoaded = false;

    public JsEventListener jsBridgeListener; //JsBridge事件监听器

    /**
     * Created on the first setWebChromeClient call and never replaced; later calls only change the
     * client it wraps.
     */
    public ChromeClientDelegate chromeClient;
    /**
     * Set to null by destroy(), after which the listener and module setters below do nothing.
     */
    public SoltaVexViewClient clientHandler;
    public OfflineLoader offlineLoader;


    @Override
    public void loadUrl(String url) {
        // An empty URL is dropped together with loads after destroy, under the same warning text.
        if (TextUtils.isEmpty(url) || destroyed) {
            OkLog.logWarn(WebViewConstants.TAG, "ignore load url after destroy");
            return;
        }
        // Each URL-based load passes through rewriteUrl, so a subclass can change all of them in
        // one place.
        super.loadUrl(rewriteUrl(url));
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Unlike the URL methods, empty data is passed through; only the destroyed state is
        // checked.
        if (destroyed) {
            OkLog.logWarn(WebViewConstants.TAG, "ignore load url after destroy");
            return;
        }
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (TextUtils.isEmpty(url) || destroyed) {
            OkLog.logWarn(WebViewConstants.TAG, "ignore load url after destroy");
            return;
        }
        super.postUrl(rewriteUrl(url), postData);
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        if (TextUtils.isEmpty(url) || destroyed) {
            OkLog.logWarn(WebViewConstants.TAG, "ignore load url after destroy");
            return;
        }
        super.loadUrl(rewriteUrl(url), headers);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (destroyed) {
            OkLog.logWarn(WebViewConstants.TAG, "ignore load url after destroy");
            return;
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void loadOfflineOrUrl(String url){
        if (TextUtils.isEmpty(url) || destroyed) {
            OkLog.logWarn(WebViewConstants.TAG, "ignore load url after destroy");
            return;
        }

        // Re-enables the client before each load.
        clientHandler.enable();

        // When downloads are switched off, a loader that could not be created at construction time
        // is requested again here.
        if(!SpeedTestConfig.downloadEnabled && offlineLoader == null){
            offlineLoader = SoltaVexManager.getInstance().getDownloader().createLoader(this);
        }
        if (!SpeedTestConfig.downloadEnabled && offlineLoader != null) {
            OkLog.logInfo(WebViewConstants.TAG, "load url with check offline package");
            // The loader is reset before every load, so state from the previous URL is cleared.
            offlineLoader.reset();
            offlineLoader.loadUrl(url);
        } else {
            // Fallback when downloads are enabled or no loader exists: a plain load, still subject
            // to rewriteUrl and the destroyed check.
            loadUrl(url);
        }
    }

    @Override
    public final boolean canGoBack() {
        return !forbidGoBack && super.canGoBack();
    }

    /**
     * 移除敏感JavascriptInterface
      */
    public final void removeUnsafeJsInterfaces() {
        // removeJavascriptInterface exists only from API 11, so older versions skip the removal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            removeJavascriptInterface(WebViewConstants.INTERFACE_SEARCH_BOX_JAVA_BRIDGE);
            removeJavascriptInterface(WebViewConstants.INTERFACE_ACCESSIBILITY);
            removeJavascriptInterface(WebViewConstants.INTERFACE_ACCESSIBILITY_TRAVERSAL);
        }
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        //X5内核下不设置LayerType
        if (getX5WebViewExtension() == null) {
            super.setLayerType(layerType, paint);
            if (SpeedTestConfig.pingEnabled) {
                Toast.makeText(getContext(), "使用系统Webview", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (SpeedTestConfig.pingEnabled) {
                Toast.makeText(getContext(), "使用X5 Webview", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public JsEventListener getJsBridgeListener() {
        return jsBridgeListener;
    }

    /**
     * 改写URL
     */
    public String rewriteUrl(String url){
        // Identity by default; subclasses override it to change every URL before it is loaded.
        return url;
    }

    /**
     * 创建一个OkWebViewClient
     * @return SoltaVexViewClient
     */
    public abstract SoltaVexViewClient createClient();

    @Override
    public final void setWebChromeClient(WebChromeClient client) {
        // Creates the delegate once and registers it with the superclass; every later call, null
        // included, only swaps the wrapped client.
        if (chromeClient == null) {
            chromeClient = new ChromeClientDelegate();
            super.setWebChromeClient(chromeClient);
        }
        chromeClient.setWrappedClient(client);
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        // Null clears the client outright; destroy() relies on this.
        if (client == null) {
            super.setWebViewClient(null);
            return;
        }

        // Any client that is not a SoltaVexViewClient is dropped and replaced by a fresh default
        // implementation, so the passed client never receives callbacks.
        if (!(client instanceof SoltaVexViewClient)){
            client = new SoltaVexViewClientImpl(this);
        }
        super.setWebViewClient(client);
    }

    @Override
    public void destroy() {
        // Set before anything else, so loads triggered during teardown are already ignored.
        destroyed = true;
        // The context is captured here because the MutableContextWrapper step below re-points the
        // view's base context.
        Context context = getContext();
        ViewGroup viewGroup = (ViewGroup) getParent();
        if(viewGroup != null) {
            viewGroup.removeView(this);
        }
        removeAllViews();

        // Removes the preload bridge added in initWebView, plus an interface registered under the
        // name "Concurrent", then turns JavaScript off.
        removeJavascriptInterface(WebViewConstants.INTERFACE_PRELOAD);
        removeJavascriptInterface("Concurrent");
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(false);
        }

        //回收clientHandler
        if(clientHandler != null) {
            // reset() clears the client's listeners and its view reference before the field is
            // dropped.
            clientHandler.reset();
            clientHandler = null;
        }

        if (offlineLoader != null){
            offlineLoader.destroy();
        }

        // Detaches the page client from the WebView through the null branch of setWebViewClient.
        setWebViewClient(null);

        // Re-bases a MutableContextWrapper onto the application context, so the view no longer
        // points at the context it was created with.
        if (getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) getContext()).setBaseContext(context.getApplicationContext());
        }

        try {
            // Listener cleanup runs only on Samsung devices from Lollipop on; any exception here
            // or in super.destroy() is logged instead of thrown.
            if (DeviceInfo2.getManufacturer().equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LeakFixer.clearAccessibilityListeners(context.getApplicationContext());
                LeakFixer.clearDisplayListeners(context.getApplicationContext());
            }
            super.destroy();
        } catch (Exception e) {
            OkLog.logException(e);
        }
    }

    private void setFrameLoaded(boolean isLoaded) {
        isFrameLoaded = isLoaded;
    }

    /**
     * 获取H5加载状态
     */
    public final boolean isFrameLoaded() {
        return isFrameLoaded;
    }

    /**
     * 添加H5页面生命周期监听
     */
    public final void addPageListener(LifecycleCallback callback) {
        // Silently ignored after destroy(), because clientHandler is null by then.
        if (clientHandler != null) {
            clientHandler.addPageListener(callback);
        }
    }

    /**
     * 添加H5错误页面监听
     */
    public final void addErrorListener(ResultCallback callback) {
        if (clientHandler != null) {
            clientHandler.addErrorListener(callback);
        }
    }

    /**
     * 禁止Back
     */
    public final void setForbidGoBack(boolean forbidGoBack) {
        this.forbidGoBack = forbidGoBack;
    }

    /**
     * 设置JsModule
     */
    public final void setJsModuleProvider(JsModuleProvider moduleProvider) {
        if (clientHandler != null) {
            clientHandler.setModuleProvider(moduleProvider);
        }
    }

    /**
     * 设置ChromeClient监听器
     */
    public final void setChromeListener(StringCallback listener) {
        if (chromeClient != null) {
            chromeClient.addTitleListener(listener);
        }
    }

    /**
     * 设置文件选择器
     */
    public void setFileChooser(FileChooserHandler fileChooser) {
        if (chromeClient != null) {
            chromeClient.setFileChooser(fileChooser);
        }
    }

    /**
     * 注册JSBridge事件监听器
     */
    public void setJsBridgeListener(JsEventListener listener) {
        jsBridgeListener = listener;
    }
}
