/*
 * Hosts a web page inside a RelativeLayout. Construction inflates the h5 layout, picks a loading
 * indicator, reads the needOverScroll and useCache attributes, then builds a WebViewHelper and
 * adds its container to the webview_layout group. Two client pairs are attached to the wrapper:
 * Mtt clients for the X5 web view and Callback clients for the Android one. All four share one
 * main-looper WebViewHandler and one JsApi under the bridge name TenvideoJSBridge. The view
 * registers in WebViewRegistry when created and unregisters in destroy, which also releases the
 * wrapper.
 */
package com.tencent.videolite.android.webview;

import com.tencent.videolivekaibo.R;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;
import com.tencent.videolite.android.webview.webclient.callback.WebChromeClientCallback;
import com.tencent.videolite.android.webview.webclient.mtt.MttWebChromeClient;
import com.tencent.videolite.android.webview.webclient.mtt.MttWebViewClient;

import app.network.DeviceUtil;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import com.tencent.qqlive.module.jsapi.api.JsBridge;
import app.webview.widget.CustomWebView;
import app.webview.widget.ScrollAwareWebView;
import app.log.api.Logger2;
import app.resource3.DrawableIds;
import app.resource3.ViewIds;
import app.webview.bridge.FileChooser;
import app.webview.bridge.ProgressListener;
import app.webview.bridge.ReloadClickListener;
import app.webview.bridge.WebViewDebugLog;
import app.webview.bridge.WebViewHandler;
import app.webview.bridge.WebViewHelper;
import app.webview.bridge.WebViewRegistry;
import lib.shared.video.core.h5.X5CoreState;
import app.webview.client.CallbackWebChromeClient;
import app.webview.client.CallbackWebViewClient;
import e.n.E.a.e.view.ScreenUtils;

public class H5BaseView extends RelativeLayout implements WebViewHelper.ScrollCallback {

    public               WebViewHelper                    webViewWrapper;
    public               ViewGroup                        webViewContainer;
    public               ViewGroup                        errorView;
    public               ProgressListener                 loadingView;
    /**
     * Stays true unless the QQLiveWebView_useCache attribute says otherwise. When false, destroy
     * also clears the wrapper's cache and history and deletes the WebView databases.
     */
    public               boolean                          useCache          = true;                      //默认使用
    public               boolean                          needReload        = false;
    /**
     * When false, showWebViewWithProgress and showWebViewWithLoading skip the indicator update,
     * but they still switch the error view and the container.
     */
    public               boolean                          showProgress      = true;
    /**
     * 1 selects the progress indicator and 2 the floating one; initLoadingViews reads this value.
     */
    public               int                              loadingType       = 1;
    public               int                              loadState         = 0;
    public               String                           url               = "";
    public               MttWebViewClient                 webViewClient;
    public               MttWebChromeClient               chromeClient;
    /**
     * Bound to the main looper whatever thread builds the view; destroy drops its pending
     * messages.
     */
    public               Handler                          handler           = new WebViewHandler(this, Looper.getMainLooper());
    public               JsApi                            jsApi;
    public               MessageCallback                  messageCallback;
    public               RetryClickListener               retryListener;
    public               H5LifeCycleListener              lifeCycleListener;
    public               CallbackWebChromeClient          compatChromeClient;
    public               CallbackWebViewClient            compatWebViewClient;


    /**
     * Every constructor funnels into init. Field initializers, including the handler, have already
     * run by then, so init can pass the handler to the clients.
     */
    public H5BaseView(Context context) {
        super(context);
        init(context, null);
    }

    public H5BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public H5BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public H5BaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    // Static accessors for the view's state
    public static H5LifeCycleListener getLifeCycleListener(H5BaseView view) {
        return view.lifeCycleListener;
    }

    public static boolean isNeedReload(H5BaseView view) {
        return view.needReload;
    }

    public static WebViewHelper getWebViewWrapper(H5BaseView view) {
        return view.webViewWrapper;
    }

    public static MessageCallback getMessageCallback(H5BaseView view) {
        return view.messageCallback;
    }

    public static RetryClickListener getRetryListener(H5BaseView view) {
        return view.retryListener;
    }

    /**
     * Both static setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static boolean setNeedReload(H5BaseView view, boolean needReload) {
        view.needReload = needReload;
        return needReload;
    }

    public static int setLoadState(H5BaseView view, int loadState) {
        view.loadState = loadState;
        return loadState;
    }


    /**
     * Order matters here. loadingType is reset before initLoadingViews reads it, and loadingView
     * must exist before initWebView calls showWebViewWithLoading. useCache must also come from the
     * attributes before initWebView passes it to WebViewHelper. Without attrs, overscroll stays
     * off and useCache keeps its default of true.
     */
    public final void init(Context context, AttributeSet attrs) {
        boolean needOverScroll = false;
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(R.layout.h5_view, this);
        resetLoadingType();
        initLoadingViews();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QQLiveWebView);
            needOverScroll = typedArray.getBoolean(R.styleable.QQLiveWebView_needOverScroll, false);
            useCache = typedArray.getBoolean(R.styleable.QQLiveWebView_useCache, useCache);
            // Recycling right after the reads returns the typed array to the system pool; it must
            // not be read afterwards.
            typedArray.recycle();
        }
        initWebView(needOverScroll);
        WebViewRegistry.register(this);
        WebViewDebugLog.getInstance().logCreate(this);
    }

    public void resetLoadingType() {
        loadingType = 1;
    }

    /**
     * Fills the error view's image and text, hides the web container as INVISIBLE, and calls
     * onReady to dismiss the loading indicator. When errorView is null, only the container and the
     * indicator change.
     */
    public void showError(String error) {
        if (errorView != null) {
            ImageView errorIv = errorView.findViewById(ViewIds.image);
            TextView errorTv = errorView.findViewById(ViewIds.text_tip);
            errorIv.setImageResource(DrawableIds.icon_nonetwork);
            errorTv.setText(error);
            errorView.setVisibility(VISIBLE);
        }
        ScreenUtils.setVisibilityIfNeeded(webViewContainer, INVISIBLE);
        loadingView.onReady();
    }

    /**
     * loadingType 2 selects the floating indicator and hides the progress one, and 1 does the
     * reverse. Any other value leaves loadingView unchanged.
     */
    public final void initLoadingViews() {
        errorView = (ViewGroup) findViewById(ViewIds.error_view);
        /** 新增点击刷新 */
        errorView.setOnClickListener(new ReloadClickListener(this));
        if (loadingType == 2) {
            loadingView = (ProgressListener) findViewById(ViewIds.float_Loading_h5);
            ScreenUtils.setVisibilityIfNeeded(findViewById(ViewIds.progress_loading_h5), GONE);
        } else if (loadingType == 1) {
            loadingView = (ProgressListener) findViewById(ViewIds.progress_loading_h5);
            ScreenUtils.setVisibilityIfNeeded(findViewById(ViewIds.float_Loading_h5), GONE);
        }
    }

    /**
     * Builds the wrapper, adds its container full-size to webview_layout, and shows the loading
     * state before any page loads. Both client pairs get the same jsApi, handler and bridge name,
     * so events from either web view reach one handler. applyX5Settings runs last, once the
     * wrapper's web view exists.
     */
    public void initWebView(boolean needOverScroll) {
        webViewContainer = (ViewGroup) findViewById(ViewIds.webview_layout);
        webViewWrapper = new WebViewHelper(getContext(), useCache, url, needOverScroll, false);
        webViewWrapper.setScrollCallback(this);
        webViewContainer.addView(webViewWrapper.getWebContainer(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showWebViewWithLoading();
        jsApi = getJsApiImpl();
        chromeClient = new MttWebChromeClient(getActivity(), "TenvideoJSBridge", jsApi, handler, null);
        chromeClient.setWebview(webViewWrapper.getWebContainer().getWebView());
        webViewClient = new MttWebViewClient(handler, false, true);
        webViewWrapper.setSysWebViewClient(webViewClient);
        webViewWrapper.setSysWebChromeClient(chromeClient);

        compatChromeClient = new CallbackWebChromeClient(getActivity(), "TenvideoJSBridge", jsApi, handler, null);
        compatWebViewClient = new CallbackWebViewClient(handler, false, true);
        webViewWrapper.setAndroidWebViewClient(compatWebViewClient);
        webViewWrapper.setAndroidWebChromeClient(compatChromeClient);

        applyX5Settings(webViewWrapper);
    }

    /**
     * The X5 enabled flag is recorded only when the wrapper's web view is a ScrollAwareWebView.
     * The checked flag is set in every case, so any other view type leaves the enabled flag as it
     * was but still marks the check as done.
     */
    public final void applyX5Settings(@NonNull WebViewHelper helper) {
        if (helper.getWebContainer() != null && helper.getWebContainer().getWebView() != null
                && helper.getWebContainer().getWebView() instanceof ScrollAwareWebView) {
            WebView webView = (ScrollAwareWebView) helper.getWebContainer().getWebView();
            X5CoreState.getInstance().setX5CoreEnabled(webView.getX5WebViewExtension() != null);
        }
        X5CoreState.getInstance().setChecked(true);
    }


    /**
     * initWebView calls this once and passes the result to both chrome clients, so an override
     * changes the JsApi that each of them uses.
     */
    public JsApi getJsApiImpl() {
        return new H5CommonJsApi(getActivity());
    }

    /**
     * Does nothing until the wrapper exists. Otherwise it also replaces the stored X5 chrome
     * client, so later setWebChromeClientCallback and setUploadHandler calls reach the new one.
     */
    public void setMttWebChromeClient(MttWebChromeClient webChromeClient) {
        if (webViewWrapper == null) {
            return;
        }
        this.chromeClient = webChromeClient;
        webViewWrapper.setSysWebChromeClient(webChromeClient);
    }

    public void setWebChromeClientCallback(WebChromeClientCallback callback) {
        // Only the X5 chrome client receives the callback; the Callback chrome client is not given
        // it.
        if (chromeClient == null) {
            return;
        }
        chromeClient.setWebChromeClientCallback(callback);
    }

    public void setMttWebViewClient(MttWebViewClient webViewClient) {
        if (webViewWrapper == null) {
            return;
        }
        webViewWrapper.setSysWebViewClient(webViewClient);
    }

    /**
     * This overload and the next one take the Android-side Callback clients and replace the stored
     * fields as well as the wrapper's clients.
     */
    public void setMttWebChromeClient(CallbackWebChromeClient webChromeClient) {
        if (webViewWrapper == null) {
            return;
        }
        this.compatChromeClient = webChromeClient;
        webViewWrapper.setAndroidWebChromeClient(compatChromeClient);
    }

    public void setMttWebViewClient(CallbackWebViewClient webViewClient) {
        if (webViewWrapper == null) {
            return;
        }
        this.compatWebViewClient = webViewClient;
        webViewWrapper.setAndroidWebViewClient(webViewClient);
    }

    /**
     * The chooser goes to whichever of the two chrome clients exists, so file choosing works under
     * either web view.
     */
    public void setUploadHandler(FileChooser uploadFile) {
        if (chromeClient != null) {
            chromeClient.setUploadHandler(uploadFile);
        }
        if (compatChromeClient != null) {
            compatChromeClient.setChooserCallback(uploadFile);
        }
    }


    public void setAllowFileAccessFromFileURLs(boolean allow) {
        if (webViewWrapper == null) {
            return;
        }
        webViewWrapper.setAllowFileAccessFromFile(allow);
    }

    public boolean canGoBack() {
        if (webViewWrapper == null) {
            return false;
        }
        return webViewWrapper.canGoBack();
    }

    public boolean canGoForward() {
        if (webViewWrapper == null) {
            return true;
        }
        return !webViewWrapper.canGoForward();
    }

    public void onPause() {
        // The web view is paused only on devices DeviceUtil reports as supported. State 1 is sent to
        // the page as the pause notification.
        if (webViewWrapper != null && DeviceUtil.isSupported()) {
            webViewWrapper.pause();
        }
        if (jsApi != null) {
            jsApi.notifyActivityState(1);
        }
        WebViewDebugLog.getInstance().logAction(this, "pause");
    }

    /**
     * Mirrors onPause: the wrapper resumes under the same DeviceUtil check, and state 2 goes to
     * the page only when loadJs is true.
     */
    public void onResume(boolean loadJs) {
        if (webViewWrapper != null && DeviceUtil.isSupported()) {
            webViewWrapper.resume();
        }
        if (loadJs) {
            jsApi.notifyActivityState(2);
        }
        WebViewDebugLog.getInstance().logAction(this, "resume");
    }

    public void goForward() {
        if (webViewWrapper == null) {
            return;
        }
        webViewWrapper.goForward();
    }

    public void reload() {
        if (webViewWrapper == null) {
            return;
        }
        webViewWrapper.reload();
    }

    public void setH5LifeCycleListener(H5LifeCycleListener lifeCycleListener) {
        this.lifeCycleListener = lifeCycleListener;
    }


    /**
     * Returns null when the view was built from a non-Activity context. initWebView and
     * getJsApiImpl pass this value on, so the clients and the JsApi then receive null.
     */
    public Activity getActivity() {
        if (getContext() instanceof Activity){
            return (Activity) getContext();
        }
        return null;
    }

    public void goBack() {
        if (webViewWrapper == null) {
            return;
        }
        webViewWrapper.goBack();
        WebViewDebugLog.getInstance().logAction(this, "back");
    }

    /**
     * Teardown order: about:blank is loaded to stop the page (skipped on API 22), then loading is
     * stopped. Next, pending handler messages are dropped so none reaches this view afterwards,
     * the container is emptied, the WebView is destroyed, and finally the registry entry is removed.
     */
    public void destroy() {
        WebViewDebugLog.getInstance().logAction(this, "destroy start");
        if (webViewWrapper != null) {
            if (Build.VERSION.SDK_INT != 22) {
                webViewWrapper.loadUrl("about:blank");
            }
            webViewWrapper.stopLoading();
            // With useCache false, the cache, the history and both WebView database files are
            // wiped.
            if (!useCache) {
                webViewWrapper.clearCache(true);
                webViewWrapper.clearHistory();
                clearWebViewDatabase();
            }

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // A failure while emptying the container is logged and swallowed, so the wrapper is
            // still destroyed and the view still unregistered.
            try {
                if (webViewContainer != null) {
                    webViewContainer.removeAllViews();
                }
            } catch (Exception e) {
                Logger2.logWithThrowable("H5BaseView", e);
            }
            webViewWrapper.removeWebViewChildren();
            webViewWrapper.freeMemory();
            webViewWrapper.destroy();
        }
        // jsApi is torn down even when the wrapper was never created.
        if (jsApi != null) {
            jsApi.onDestroy();
        }

        WebViewRegistry.unregister(this);
        WebViewDebugLog.getInstance().logAction(this, "destroy end");
    }


    /**
     * Clear database created by webview
     */
    public final void clearWebViewDatabase() {
        // Deletion goes through this view's Context, so it removes the app's database files of
        // these names, not just data tied to this view.
        getContext().deleteDatabase("webview.db");
        getContext().deleteDatabase("webviewCache.db");
    }

    /**
     * Skipped until the wrapper exists; each load is written to the debug log with its target URL.
     */
    public void loadUrl(String targetUrl) {
        if (webViewWrapper == null) {
            return;
        }
        this.webViewWrapper.loadUrl(targetUrl);
        WebViewDebugLog.getInstance().logAction(this, "loadURL:" + targetUrl);
    }

    public View getInnerWebview() {
        // Null when the wrapper or its container is missing.
        if (webViewWrapper != null && webViewWrapper.getWebContainer() != null) {
            return webViewWrapper.getWebContainer().getWebView();
        }
        return null;
    }

    public CustomWebView getCustomWebView() {
        return this.webViewWrapper.getWebContainer();
    }

    /**
     * Empty handler for the scroll callback that initWebView registers on the wrapper; a subclass
     * can override it to react to scrolling.
     */
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt, int startX, int startY, int distanceX, int distanceY, boolean scrollByUser) {
    }

    public void setRetryClickListener(RetryClickListener retryClickListener) {
        this.retryListener = retryClickListener;
    }

    public void sendJsMessage(JsBridge jsBridgeMsg) {
        if (jsBridgeMsg == null) {
            return;
        }
        // Delivers a message to page script by loading a javascript: URL that calls
        // _handleMessageFromQQLive on the TenvideoJSBridge object named for the chrome clients. If
        // the message's toString gave {"k":1}, the URL would be
        // javascript:TenvideoJSBridge._handleMessageFromQQLive({"k":1}). A null message is
        // ignored.
        String javaScriptUrl = "javascript:TenvideoJSBridge._handleMessageFromQQLive(" + jsBridgeMsg.toString() + ")";
        webViewWrapper.loadUrl(javaScriptUrl);
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.webViewWrapper.setDownloadListener(downloadListener);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void showWebViewWithProgress(int progress) {
        if (errorView != null) {
            errorView.setVisibility(INVISIBLE);
        }
        if (webViewContainer != null) {
            webViewContainer.setVisibility(VISIBLE);
        }
        if (showProgress) {
            loadingView.onProgress(progress);
        }
    }

    /**
     * Dismisses the indicator with onReady instead of a progress value, then shows the container
     * with the error view hidden.
     */
    public void showWebView() {
        loadingView.onReady();
        ScreenUtils.setVisibilityIfNeeded(errorView, INVISIBLE);
        ScreenUtils.setVisibilityIfNeeded(webViewContainer, VISIBLE);
    }

    /**
     * Same visibility switch as showWebViewWithProgress, but the indicator starts at 0.
     */
    public void showWebViewWithLoading() {
        if (errorView != null) {
            errorView.setVisibility(INVISIBLE);
        }
        if (webViewContainer != null) {
            webViewContainer.setVisibility(VISIBLE);
        }
        if (showProgress) {
            loadingView.onProgress(0);
        }
    }

    /**
     * Set through setH5LifeCycleListener and read back through getLifeCycleListener; every
     * callback receives an android.os.Message.
     */
    public interface H5LifeCycleListener {

        void onReceivedError(Message msg);

        void onPageStarted(Message msg);

        void onRetryLoad(Message msg);

        void onProgressChanged(Message msg);

        void onPageFinished(Message msg, boolean needReload);

        void onReceivedTitle(Message msg);

        void onStartSchema(Message msg);

        void onOverrideUrl(Message msg);

    }

    public interface MessageCallback {

        void handleMessage(Message message);
    }

    public interface RetryClickListener {

        boolean onRetry();
    }
}
