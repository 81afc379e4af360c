/*
 * Bridges page JavaScript to a Java JsApi on an smtt WebView through two channels: JS prompt
 * calls, which onJsPrompt answers, and a Java object added as a JavaScript interface whose invoke
 * method returns its reply directly. Both channels hand the message to one shared JsCallJava. That
 * object is built only once a context, a JsApi and a non-empty inject name are all set, so the
 * constructors and attach methods may come in any order. onProgressChanged picks up the view if
 * none was attached, adds the interface once, and injects the bridge scripts once per URL after 25
 * percent. A reply with code 100 means unanswered.
 */
package webview.js.prompt.smtt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.base.web.bridge.js.LogUtil;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.base.web.bridge.js.api.JsCallJava;
import app.base.web.bridge.js.api.JsInjector;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;
import webview.js.prompt.JsPromptHandler;
import webview.js.util.JsBridgeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InjectedChromeClient extends com.tencent.smtt.sdk.WebChromeClient implements JsPromptHandler<com.tencent.smtt.sdk.WebView, com.tencent.smtt.export.external.interfaces.JsPromptResult>{

    public JsApi mJsApi;
    public String mInjectName;
    public Context mContext;
    public com.tencent.smtt.sdk.WebView mWebView;
    /**
     * Shared by onJsPrompt, JsInvoker.invoke and onProgressChanged. It stays null until
     * checkAndLoadJs finds all three inputs; while it is null, prompts go straight to
     * onCustomJsPrompt and no script is injected.
     */
    public JsCallJava mJsCallJava;
    /**
     * URL seen on the last injection pass; a different getUrl() result forces the scripts to be
     * injected again.
     */
    public String latestUrl;
    // Whether the bridge JS has been injected into the current page
    public boolean mIsInjectedJS;
    /**
     * Set only after a WebView was actually present, so a call made before any view exists can
     * still add the interface later.
     */
    public boolean mHasAddJavaInterface = false;

    public static final String TAG = "InjectedChromeClient";

    public InjectedChromeClient(Context context, String injectName, JsApi jsApi) {
        mContext = context;
        mInjectName = injectName;
        mJsApi = jsApi;
        checkAndLoadJs();
    }

    private void checkAddJavascriptInterface(){
        // Add the Java interface once, on API 17 and later
        if (JsBridgeUtils.isJellyBeanMr1OrLater() && !mHasAddJavaInterface) {
            if (mWebView != null) {
                mWebView.addJavascriptInterface(new JsInvoker(), "QQLiveJavaInterface");
                mHasAddJavaInterface = true;
            }
        }
    }

    /**
     * Each call that passes the check replaces mJsCallJava with a new instance, so attaching again
     * drops whatever the previous instance held.
     */
    private void checkAndLoadJs() {
        if (mContext == null || mJsApi == null || TextUtils.isEmpty(mInjectName)) {
            return;
        }
        mJsCallJava = new JsCallJava(mContext, mInjectName, mJsApi);
        JsInjector.getScript(mContext);
    }

    /**
     * Customize injected JS interface
     * @param jsApi the JS interface.If the JS interface is passed in null, the JS interface is not implemented.
     * @param injectName the injection name
     */
    public void attachJSAPI(JsApi jsApi, String injectName) {
        mJsApi = jsApi;
        mInjectName = injectName;
        checkAndLoadJs();
    }

    /**
     * Attach to the WebView.
     * @param webView the web view
     */
    public void attachWebView(View webView) {
        // Other view types are skipped, but checkAndLoadJs still runs with whatever context is
        // already held.
        if (webView != null && webView instanceof com.tencent.smtt.sdk.WebView) {
            mWebView = (com.tencent.smtt.sdk.WebView) webView;
            mContext = webView.getContext();
            checkAddJavascriptInterface();
        }
        checkAndLoadJs();
    }

    /**
     * Casts both arguments, so a view or result of another type throws ClassCastException.
     */
    public boolean onCustomJsPrompt(Object view, String url, String message, String defaultValue, Object result) {
        return onCustomJsPrompt((com.tencent.smtt.sdk.WebView) view, url, message, defaultValue,
                (com.tencent.smtt.export.external.interfaces.JsPromptResult) result);
    }

    @Override
    public final boolean onJsPrompt(com.tencent.smtt.sdk.WebView view, String url, String message, String defaultValue, com.tencent.smtt.export.external.interfaces.JsPromptResult result)
    {
        // Returns true unless an override of onCustomJsPrompt returns false.
        try {

            // Let the bridge handle the message first
            if (mJsCallJava != null) {
                String ret = mJsCallJava.handleMessage(view, message);
                // optInt reads a missing code as 0, so such a reply is confirmed like any other
                // non-100 code; e.g. {"code":0} is confirmed as is, while {"code":100} falls
                // through.
                JSONObject retObject = new JSONObject(ret);
                // code 100 falls through to onCustomJsPrompt
                if (retObject.optInt("code") != 100) {
                    result.confirm(ret);
                    return true;
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is answered with an empty string and is not passed on
            // to onCustomJsPrompt.
            e.printStackTrace();
            result.confirm("");
            return true;
        } catch (Exception e) {
            // Any other failure falls through to onCustomJsPrompt with the same, still unanswered
            // result.
            e.printStackTrace();
        }

        return onCustomJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Handles a prompt the bridge did not answer; confirms an empty result by default.
     */
    public boolean onCustomJsPrompt(com.tencent.smtt.sdk.WebView view, String url, String message, String defaultValue, com.tencent.smtt.export.external.interfaces.JsPromptResult result) {
        result.confirm("");
        return true;
    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        // Lets a client that never had attachWebView called pick up its view on the first progress
        // event, which also lets the interface be added on the next line.
        if (mWebView == null) {
            mWebView = view;
        }
        checkAddJavascriptInterface();
        if (mJsCallJava != null) {
            // Keep the bridge bound to the current WebView
            mJsCallJava.setWebView(view);
            // Trace: progress 10 clears the flag; 40 on a new URL injects and sets it; 70 on the
            // same URL skips; 100 skips injection and then clears the flag, so a later callback or
            // URL change injects again.
            if (newProgress <= 25) {
                mIsInjectedJS = false;
            } else {
                // 当url改变时（超链接跳转），重新执行注入动作
                if (latestUrl == null || !latestUrl.equals(view.getUrl())) {
                    mIsInjectedJS = false;
                    latestUrl = view.getUrl();
                }
                // Inject some JS
                if (!mIsInjectedJS) {
                    // Below API 19 the scripts go through loadUrl, so they must be javascript:
                    // URLs.
                    if (JsBridgeUtils.isKitKatOrLater()) {
                        view.evaluateJavascript(mJsCallJava.getScript(), null);
                        view.evaluateJavascript(JsInjector.getScript(view.getContext()), null);
                    } else {
                        view.loadUrl(mJsCallJava.getScript());
                        view.loadUrl(JsInjector.getScript(view.getContext()));
                    }
                    mIsInjectedJS = true;
                    Log.d(TAG, " inject js interface completely on progress " + newProgress);
                }
                if (newProgress == 100) {
                    mIsInjectedJS = false;
                }
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Synchronous alternative to prompts: the page calls invoke and receives the JSON reply as the
     * return value. It uses mWebView, not a callback's view, so it depends on a view having been
     * attached or picked up.
     */
    class JsInvoker {
        public JsInvoker() {
        }

        @JavascriptInterface
        public String invoke(String inputValue) {
            LogUtil.i(TAG, "JavaScriptInterface invoke:" + inputValue);
            String result = "";
            if (mJsCallJava != null) {
                try {
                    String ret = mJsCallJava.handleMessage(mWebView, inputValue);
                    JSONObject retObject = new JSONObject(ret);
                    // code 100 yields an empty result
                    if (retObject.optInt("code") == 100) {
                        return result;
                    } else {
                        // Returns the object serialized again, not ret itself, so spacing or key
                        // order may differ from the bridge's text.
                        return retObject.toString();
                    }
                } catch (Exception e) {
                    // Any failure, including invalid JSON, yields the empty string.
                    e.printStackTrace();
                }
            }
            return result;
        }
    }

    /**
     * mContext and mJsApi stay null, so a later checkAndLoadJs returns early and keeps this
     * instance unless a JsApi, a name and a context are all supplied.
     */
    public InjectedChromeClient(JsCallJava jsCallJava) {
        this.mJsCallJava = jsCallJava;
    }

    /**
     * Every field stays unset, so the bridge stays off until attachJSAPI and a context provide its
     * inputs.
     */
    public InjectedChromeClient() {
    }
}
