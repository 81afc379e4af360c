/*
 * Wraps one web engine behind a single FrameLayout. init picks either the TBS WebView or the
 * platform android.webkit.WebView once and adds it as the frame's only full-size child. The chosen
 * core is kept in coreType, and nearly every public method branches on getCoreType() and forwards
 * to the matching view. When that view is null, these methods return false, 0 or null. Clients and
 * the JsApi are held in fields, so setJsApiInterface and the setWebChromeClient overloads can
 * reuse or replace an injecting chrome client and attach the view and JsApi to it again. Settings
 * are returned through WebSettingsFacade adapters, so callers see one settings type for both
 * cores.
 */
package app.webview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import app.video.common.web.core.WebViewAttrs;
import webview.js.prompt.smtt.InjectedChromeClient;
import webview.js.prompt.system.LegacyInjectedChromeClient;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import e.n.u.d.a.settings.AndroidWebSettingsAdapter;
import e.n.u.d.a.settings.TbsWebSettingsAdapter;
import e.n.u.d.a.settings.WebSettingsFacade;

/*
 继承 FrameLayout，方便自动切换TbsWebView/AndroidWebView的布局
 */
public class CustomWebView extends FrameLayout {

    /**
     * Core type codes. Only 0 and 1 are accepted from the constructor argument, and -1 means no
     * core has been chosen yet.
     */
    private static final int CORE_TYPE_ANDROID = 0;
    private static final int CORE_TYPE_TBS = 1;
    private static final int DEFAULT_CORE_TYPE_UNDEFINE = -1;

    // 当前使用的内核类型
    public int coreType = DEFAULT_CORE_TYPE_UNDEFINE;
    /**
     * Shared by every instance and used only when neither the XML attribute nor the constructor
     * picks a core. Left unset it is 0, so the Android core is chosen.
     */
    public static int defaultCoreType;
    // 打印信息
    public static boolean debugLogging = false;

    // TBS WebView
    public WebView tbsWebView;
    // Android WebView
    public android.webkit.WebView systemWebView;

    // WebViewClient
    public WebViewClient tbsWebViewClient;
    /**
     * The last platform WebViewClient passed through setWebViewClient. destroy sets it to null.
     */
    public android.webkit.WebViewClient systemWebViewClient;

    /**
     * The platform chrome client now in use. setJsApiInterface checks whether it is already a
     * LegacyInjectedChromeClient and reuses it rather than building a new one.
     */
    public android.webkit.WebChromeClient systemChromeClient;
    // WebChromeClient
    public WebChromeClient tbsChromeClient;

    //JS API
    public JsApi jsApi;


    /**
     * Passes null attributes, so the XML step in init is skipped and only the coreType argument or
     * defaultCoreType decides the core.
     */
    public CustomWebView(Context context, int coreType) {
        super(context);
        init(context, null, coreType);
    }

    /**
     * Resolves the core in three steps, each able to override the one before: the XML coretype
     * attribute, then the setCoreType argument if it is 0 or 1, then defaultCoreType if the result
     * is still -1. For example, the constructor with coreType 7 leaves coreType at -1 after the
     * first two steps, so defaultCoreType is used. With coreType 1 the TBS view is built whatever
     * defaultCoreType holds.
     */
    public final void init(Context context, AttributeSet attrs, int setCoreType) {

        // Set on the frame itself. It is not forwarded to the inner web view.
        setOverScrollMode(OVER_SCROLL_ALWAYS);

        // Reads the coretype attribute only when attributes are supplied. A missing attribute
        // yields -1, so the later steps can still choose.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, WebViewAttrs.CustomWebView);
            if (typedArray != null) {
                coreType = typedArray.getInt(WebViewAttrs.CustomWebView_coretype, DEFAULT_CORE_TYPE_UNDEFINE);
            }
            typedArray.recycle();
        }

        // An explicit 0 or 1 from the caller wins over the XML value. Any other number, such as
        // -1, leaves the XML result in place.
        if (setCoreType == CORE_TYPE_TBS || setCoreType == CORE_TYPE_ANDROID) {
            coreType = setCoreType;
        }

        // Still undecided after both sources, so fall back to the shared default.
        if (coreType == DEFAULT_CORE_TYPE_UNDEFINE) {
            coreType = defaultCoreType;
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Runs before either view exists. When init runs from the constructor, a subclass override
        // of createJsApi executes before that subclass's own field initializers, so it cannot rely
        // on them.
        jsApi = createJsApi();
        // Only the value 1 selects the TBS core. Every other value, including an unexpected
        // defaultCoreType, builds the platform view in the else branch.
        if (coreType == CORE_TYPE_TBS) {
            tbsWebView = new ScrollAwareWebView(context);
            // Clearing children first keeps the frame at a single web view child if init is called
            // again on the same instance.
            this.removeAllViews();
            this.addView(tbsWebView, layoutParams);

            if (jsApi != null) {
                // When a JsApi exists, an injecting chrome client is installed at creation. It is
                // set on the view directly rather than through setWebChromeClient, so
                // attachWebView is not called at this point.
                tbsChromeClient = new InjectedChromeClient(context, "TenvideoJSBridge", jsApi);
                tbsWebView.setWebChromeClient(tbsChromeClient);
            }

        } else {
            // The platform branch mirrors the TBS one, using ScrollTrackingWebView and
            // LegacyInjectedChromeClient under the same bridge name.
            systemWebView = new ScrollTrackingWebView(context);
            this.removeAllViews();
            this.addView(systemWebView, layoutParams);

            if (jsApi != null) {
                systemChromeClient = new LegacyInjectedChromeClient(context, "TenvideoJSBridge", jsApi);
                systemWebView.setWebChromeClient(systemChromeClient);
            }
        }
    }


    // 子类可重写以提供 JS API
    public JsApi createJsApi() {
        // The default supplies no JsApi, so init installs no injecting chrome client. Subclasses
        // override this.
        return null;
    }

    /**
     * Returns false when the active core's view is null.
     */
    public boolean canGoForward() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.canGoForward();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.canGoForward();
            }
        }

        return false;
    }

    public void clearHistory() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.clearHistory();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.clearHistory();
            }
        }
    }

    /**
     * Replaces the frame's own computeScroll with the inner view's and does not call super.
     */
    @Override
    public void computeScroll() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.computeScroll();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.computeScroll();
            }
        }
    }

    public void clearView() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.clearView();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.clearView();
            }
        }
    }

    /**
     * Drops the stored client references first, then destroys only the active core's view. The
     * view fields still refer to the destroyed view afterwards.
     */
    public void destroy() {
        tbsWebViewClient = null;
        systemWebViewClient = null;

        tbsChromeClient = null;
        systemChromeClient = null;
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.destroy();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.destroy();
            }
        }
    }

    @Deprecated
    public void freeMemory() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.freeMemory();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.freeMemory();
            }
        }
    }

    /**
     * Reports focus from inside the active web view rather than searching the frame, and returns
     * null when that view is null.
     */
    @Override
    public View findFocus() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.findFocus();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.findFocus();
            }
        }
        return null;
    }

    public void goBack() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.goBack();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.goBack();
            }
        }
    }

    /**
     * Content height as reported by the active core, or 0 when its view is null.
     */
    public int getContentHeight() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getContentHeight();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getContentHeight();
            }
        }
        return 0;
    }

    /**
     * Only the TBS core reports a content width. With the platform core this always returns 0.
     */
    public int getContentWidth() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getContentWidth();
            }
        }
        return 0;
    }

    public int getCoreType() {
        return coreType;
    }

    /**
     * Overridden so callers get the inner web view's Handler, or null when that view is null. The
     * frame's own Handler is never returned.
     */
    @Override
    public Handler getHandler() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getHandler();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getHandler();
            }
        }
        return null;
    }

    /**
     * Returns the TBS HitTestResult type for both cores. The platform result is wrapped through
     * the TBS HitTestResult constructor, so callers handle only one type.
     */
    public WebView.HitTestResult getHitTestResult() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getHitTestResult();
            }
        } else {
            if (systemWebView != null) {
                return new WebView.HitTestResult(systemWebView.getHitTestResult());
            }
        }
        return null;
    }

    public JsApi getJsApi() {
        return jsApi;
    }

    /**
     * TBS-only variant. With the platform core it returns null, whereas getHitTestResult would
     * wrap the platform result.
     */
    public WebView.HitTestResult getMttHitTestResult() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getHitTestResult();
            }
        }
        return null;
    }

    public String getOriginalUrl() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getOriginalUrl();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getOriginalUrl();
            }
        }
        return null;
    }

    /**
     * Load progress of the active core, or 0 when its view is null.
     */
    public int getProgress() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getProgress();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getProgress();
            }
        }
        return 0;
    }

    /**
     * Scale factor of the active core, or 0 when its view is null, so callers that divide by it
     * must check first.
     */
    public float getScale() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getScale();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getScale();
            }
        }
        return 0;
    }

    /**
     * Andoid Webview 
     * 返回 WebView.HitTestResult
     */
    public android.webkit.WebView.HitTestResult getSysHitTestResult() {
        // Checks for exactly the Android code, so any coreType other than 0 returns null, not just
        // TBS.
        if (getCoreType() != CORE_TYPE_ANDROID) {
            return null;
        } else {
            if (systemWebView != null) {
                return systemWebView.getHitTestResult();
            }
        }
        return null;
    }

    public String getTitle() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getTitle();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getTitle();
            }
        }
        return null;
    }

    public String getUrl() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.getUrl();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.getUrl();
            }
        }
        return null;
    }

    /**
     * Returns the frame's visibility. setVisibility sets the frame and the inner view to the same
     * value.
     */
    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    // 返回当前内核对应的 WebView
    public View getWebView() {
        // Can be null if the active core's view was never built. Callers receive a plain View and
        // must cast it to the core-specific type.
        if (getCoreType() == CORE_TYPE_TBS) {
            return tbsWebView;
        } else {
            return systemWebView;
        }
    }

    public void goForward() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.goForward();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.goForward();
            }
        }
    }

    public void pause() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.onPause();
            }
        } else {
            if (systemWebView != null) {
                // Platform onPause needs API level 11. Below that the platform view is not paused.
                if (android.os.Build.VERSION.SDK_INT >= 11) {
                    systemWebView.onPause();
                }
            }
        }
    }

    public void resume() {
        // Uses the same API-level guard as pause. Any exception from onResume is caught and only
        // printed, so resume never throws to its caller.
        try {
            if (getCoreType() == CORE_TYPE_TBS) {
                if (tbsWebView != null) {
                    tbsWebView.onResume();
                }
            } else {
                if (systemWebView != null) {
                    if (android.os.Build.VERSION.SDK_INT >= 11) {
                        systemWebView.onResume();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reload() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.reload();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.reload();
            }
        }
    }

    public void stopLoading() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.stopLoading();
            }
        } else {
            if (systemWebView != null) {
                systemWebView.stopLoading();
            }
        }
    }

    /**
     * Scrolls the inner web view instead of the frame. super.scrollTo is not called, so the
     * frame's own scroll position stays where it is.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.scrollTo(x, y);
            }
        } else {
            if (systemWebView != null) {
                systemWebView.scrollTo(x, y);
            }
        }
    }

    /**
     * 设置下载监听
     */
    public void setDownLoadListener(DownloadListener downloadListener) {
        // One TBS DownloadListener serves both cores. The TBS view takes it directly, and the
        // platform view gets it wrapped in a DownloadListenerAdapter that also holds this frame.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.setDownloadListener(downloadListener);
            }
        } else {
            if (systemWebView != null) {
                systemWebView.setDownloadListener(new DownloadListenerAdapter(this, downloadListener));
            }
        }
    }

    /**
     * JSApi
     */
    public void setJsApiInterface(JsApi jsApi) {
        // Stored before the branch, so the JsApi is kept even when the active view is null and is
        // reused by later setWebChromeClient calls.
        this.jsApi = jsApi;

        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                // With debug logging on, warns that a chrome client which does not inject is about
                // to be replaced.
                if (debugLogging && tbsChromeClient != null && !(tbsChromeClient instanceof InjectedChromeClient)) {
                    Log.e("CustomWebView", "The WebChromClient will be replace by InjectedChromeClient when setJsApiInterface");
                }

                // Reuses an existing InjectedChromeClient by attaching the new JsApi to it.
                // Otherwise a fresh one is built and any other client is dropped.
                if (tbsChromeClient != null && tbsChromeClient instanceof InjectedChromeClient) {
                    ((InjectedChromeClient) tbsChromeClient).attachJSAPI(this.jsApi, "TenvideoJSBridge");
                } else {
                    tbsChromeClient = new InjectedChromeClient(getContext(), "TenvideoJSBridge", this.jsApi);
                }

                // Routes through setWebChromeClient so the client gets the view through
                // attachWebView and has the JsApi attached again.
                setWebChromeClient(tbsChromeClient);
            }
        } else {
            if (systemWebView != null) {
                if (debugLogging && systemChromeClient != null && !(systemChromeClient instanceof LegacyInjectedChromeClient)) {
                    Log.e("CustomWebView", "The WebChromClient will be replace by InjectedChromeClient when setJsApiInterface ");
                }

                // Applies the same reuse-or-replace rule to the platform core, using
                // LegacyInjectedChromeClient.
                if (systemChromeClient != null && systemChromeClient instanceof LegacyInjectedChromeClient) {
                    ((LegacyInjectedChromeClient) systemChromeClient).attachJsApi(this.jsApi, "TenvideoJSBridge");
                } else {
                    systemChromeClient = new LegacyInjectedChromeClient(getContext(), "TenvideoJSBridge", this.jsApi);
                }

                // Resolves to the platform overload, which installs the client and attaches the
                // view and JsApi to it again.
                setWebChromeClient(systemChromeClient);
            }
        }
    }

    /**
     * set this callback to listen the scroll changed for when use custom webview
     */
    public void setOnScrollChangedCallback(OnScrollChangedListener onScrolledListener) {
        // The listener is set only when the active view is the scroll-aware subclass. Otherwise
        // the call does nothing.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null && (tbsWebView instanceof ScrollAwareWebView)) {
                ((ScrollAwareWebView) tbsWebView).setOnScrollChangedCallback(onScrolledListener);
            }
        } else {
            if (systemWebView != null && (systemWebView instanceof ScrollTrackingWebView)) {
                ((ScrollTrackingWebView) systemWebView).setOnScrollChangedCallback(onScrolledListener);
            }
        }
    }

    /**
     * webview 设置滚动条样式
     */
    @Override
    public void setScrollBarStyle(int style) {
        // The style is applied to both the frame and the inner web view.
        super.setScrollBarStyle(style);
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.setScrollBarStyle(style);
            }
        } else {
            if (systemWebView != null) {
                systemWebView.setScrollBarStyle(style);
            }
        }
    }

    /**
     * 当使用自定义的WebView时，可以使用该方法设置监听 overscroll 事件
     */
    public void setScrollByCallBack(OnOverScrollByListener onOverScrollByListener) {
        // Uses the same subclass check as setOnScrollChangedCallback. A plain web view never
        // receives the over-scroll listener.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null && (tbsWebView instanceof ScrollAwareWebView)) {
                ((ScrollAwareWebView) tbsWebView).setScrollByCallBack(onOverScrollByListener);
            }
        } else {
            if (systemWebView != null && (systemWebView instanceof ScrollTrackingWebView)) {
                ((ScrollTrackingWebView) systemWebView).setScrollByCallBack(onOverScrollByListener);
            }
        }
    }

    /**
     * 设置窗口的可见性
     */
    @Override
    public void setVisibility(int visibility) {
        // The inner view is updated before the frame, so both end with the same visibility.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.setVisibility(visibility);
            }
        } else {
            if (systemWebView != null) {
                systemWebView.setVisibility(visibility);
            }
        }

        super.setVisibility(visibility);
    }

    /**
     * 设置用于接收网页内容处理的WebChromeClients
     */
    public void setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
        // Acts only when coreType is exactly the Android code. On any other core the call is
        // ignored.
        if (getCoreType() == CORE_TYPE_ANDROID) {
            if (systemWebView != null) {
                // With debug logging on, warns that an injecting client is about to be replaced by
                // the given one.
                if (debugLogging && systemChromeClient != null && (systemChromeClient instanceof LegacyInjectedChromeClient)) {
                    Log.e("CustomWebView", "InjectedChromeClient will be replaced and ");
                }

                // The field is updated together with the view, so a later setJsApiInterface sees
                // the client now in use.
                systemChromeClient = webChromeClient;
                systemWebView.setWebChromeClient(webChromeClient);

                // An injecting client needs the view and, when one is set, the JsApi. Both are
                // attached after installation, so a client built elsewhere still gets the bridge.
                if (systemChromeClient instanceof LegacyInjectedChromeClient) {
                    ((LegacyInjectedChromeClient) systemChromeClient).attachWebView(systemWebView);
                    if (jsApi != null) {
                        ((LegacyInjectedChromeClient) systemChromeClient).attachJsApi(jsApi, "TenvideoJSBridge");
                    }
                }
            }
        }
    }

    /**
     * 设置 WebViewClient
     */
    public void setWebViewClient(android.webkit.WebViewClient webViewClient) {
        // Ignored unless the platform core is active. The client is also kept in
        // systemWebViewClient until destroy.
        if (getCoreType() == CORE_TYPE_ANDROID) {
            if (systemWebView != null) {
                systemWebViewClient = webViewClient;
                systemWebView.setWebViewClient(systemWebViewClient);
            }
        }
    }

    /**
     * 设置 WebViewClient
     */
    public void setWebViewClient(WebViewClient webViewClient) {
        // TBS counterpart of the platform overload. It is ignored unless the TBS core is active.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebViewClient = webViewClient;
                tbsWebView.setWebViewClient(tbsWebViewClient);
            }
        }
    }

    /**
     * 设置用于接收网页内容处理的WebChromeClients
     */
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        // TBS counterpart of the platform overload. It is ignored on the platform core, and an
        // InjectedChromeClient gets the view and any JsApi attached after installation.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                if (debugLogging && tbsChromeClient != null && (tbsChromeClient instanceof InjectedChromeClient)) {
                    Log.e("CustomWebView", "MttInjectedChromeClient will be replaced and ");
                }

                tbsChromeClient = webChromeClient;
                tbsWebView.setWebChromeClient(tbsChromeClient);

                if (tbsChromeClient instanceof InjectedChromeClient) {
                    ((InjectedChromeClient) tbsChromeClient).attachWebView(tbsWebView);
                    if (jsApi != null) {
                        ((InjectedChromeClient) tbsChromeClient).attachJSAPI(jsApi, "TenvideoJSBridge");
                    }
                }
            }
        }
    }

    /**
     * 加载URL
     *
     * @param url      url
     * @param headers  http headers
     */
    public void loadUrl(String url, Map<String, String> headers) {
        // Headers are passed unchanged to the active core's loadUrl.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.loadUrl(url, headers);
            }
        } else {
            if (systemWebView != null) {
                systemWebView.loadUrl(url, headers);
            }
        }
    }

    /**
     * 执行JS
     *
     * @param script                   String
     * @param resultCallback           (for webkit)
     * @param evaluateJavascriptCallback (for TBS)
     */
    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> resultCallback,
                                   ValueCallback evaluateJavascriptCallback) {
        // Only the callback matching the active core is used, so the other argument may be null.
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.evaluateJavascript(script, evaluateJavascriptCallback);
            }
        } else {
            if (systemWebView != null) {
                // Platform evaluateJavascript needs API level 19. Below that the script is not run
                // and resultCallback is never called.
                if (Build.VERSION.SDK_INT >= 19) {
                    systemWebView.evaluateJavascript(script, resultCallback);
                }
            }
        }
    }

    public boolean canGoBack() {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                return tbsWebView.canGoBack();
            }
        } else {
            if (systemWebView != null) {
                return systemWebView.canGoBack();
            }
        }
        return false;
    }

    /**
     * The flag is passed through to clearCache on the active core. For the platform WebView, true
     * also removes cached disk files.
     */
    public void clearCache(boolean isDiskFile) {
        if (getCoreType() == CORE_TYPE_TBS) {
            if (tbsWebView != null) {
                tbsWebView.clearCache(isDiskFile);
            }
        } else {
            if (systemWebView != null) {
                systemWebView.clearCache(isDiskFile);
            }
        }
    }


    /**
     * Wraps the active core's settings in a new adapter on each call. The view is used without a
     * null check, so init must already have built the view for the current coreType.
     */
    public WebSettingsFacade getSettings() {
        if (getCoreType() == CORE_TYPE_TBS) {
            return new TbsWebSettingsAdapter(tbsWebView.getSettings());
        } else {
            return new AndroidWebSettingsAdapter(systemWebView.getSettings());
        }
    }
}
