/*
 * Connects page JavaScript to a Java JsApi on the platform android.webkit.WebView, following the
 * same steps as the smtt client. Messages arrive either as JS prompts, which onJsPrompt confirms,
 * or through invoke on a LegacyJsInvoker registered as a JavaScript interface. Both paths call the
 * shared JsCallJava. initJsCallJava creates it once context, jsApi and a non-empty injectName are
 * all set. On each progress event the client records the view, adds the interface a single time,
 * and injects the bridge scripts again whenever the URL changes after loading passes 25 percent.
 */
package webview.js.prompt.system;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import app.base.web.bridge.js.LogUtil;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import app.base.web.bridge.js.api.JsCallJava;
import app.base.web.bridge.js.api.JsInjector;
import app.lib.monitor.plugin.hook.web.view.inject.JsEventMonitor;
import webview.js.prompt.JsPromptHandler;
import webview.js.util.JsBridgeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LegacyInjectedChromeClient extends android.webkit.WebChromeClient implements JsPromptHandler<android.webkit.WebView, android.webkit.JsPromptResult> {
    public Context context;
    public JsApi jsApi;
    public String injectName;
    public WebView webView;
    /**
     * Null until initJsCallJava sees all three inputs. While null, prompts go to onCustomJsPrompt,
     * invoke returns "", and onProgressChanged injects nothing.
     */
    public JsCallJava jsCallJava;
    /**
     * Last URL the scripts were injected for; comparing it with getUrl() detects link navigation.
     */
    public String latestUrl;
    // Whether the bridge JS has been injected into the current page
    public boolean injectedJs;
    /**
     * Becomes true only once a view existed to add the interface to, so an early call with no view
     * still lets a later one succeed.
     */
    public boolean hasAddJavaInterface = false;

    private static final String TAG = "InjectedChromeClient";

    public LegacyInjectedChromeClient(Context context, String injectName, JsApi jsApi) {
        this.context = context;
        this.injectName = injectName;
        this.jsApi = jsApi;
        initJsCallJava();
    }

    /**
     * JELLY_BEAN_MR1 is API 17; the interface is never added below it, leaving prompts as the only
     * channel there.
     */
    public final void checkAddJavascriptInterface(){
        // Add the Java interface once, on API 17 and later
        if (JsBridgeUtils.isJellyBeanMr1OrLater() && !hasAddJavaInterface) {
            if (webView != null) {
                webView.addJavascriptInterface(new LegacyJsInvoker(), "QQLiveJavaInterface");
                hasAddJavaInterface = true;
            }
        }
    }

    /**
     * A call that passes the check builds a fresh JsCallJava, discarding the earlier one.
     */
    public final void initJsCallJava() {
        if (context == null || jsApi == null || TextUtils.isEmpty(injectName)) {
            return;
        }
        jsCallJava = new JsCallJava(context, injectName, jsApi);
        JsInjector.getScript(context);
    }

    /**
     * Attach to the WebView.
     * @param newWebView the web view
     */
    public void attachWebView(View newWebView) {
        // Views of another type leave webView and context unchanged, but initJsCallJava still
        // runs.
        if (newWebView != null && newWebView instanceof WebView) {
            webView = (WebView)newWebView;
            context = newWebView.getContext();
            checkAddJavascriptInterface();
        }
        initJsCallJava();
    }

    /**
     * Customize injected JS interface
     * @param newJsApi the JS interface.If the JS interface is passed in null, the JS interface is not implemented.
     * @param newInjectName the injection name
     */
    public void attachJsApi(JsApi newJsApi, String newInjectName) {
        jsApi = newJsApi;
        injectName = newInjectName;
        initJsCallJava();
    }

    /**
     * Handles a prompt the bridge did not answer; confirms an empty result by default.
     */
    public boolean onCustomJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        result.confirm("");
        return true;
    }

    @Override
    public final boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result)
    {
        // The result is true unless an override of onCustomJsPrompt returns false.
        try {

            // Let the bridge handle the message first
            if (jsCallJava != null) {
                String ret = jsCallJava.handleMessage(view, message);
                // A reply without a code field reads as 0 and is confirmed. Only code 100 reaches
                // onCustomJsPrompt; e.g. {"code":1} is confirmed as is.
                JSONObject retObject = new JSONObject(ret);
                // code 100 falls through to onCustomJsPrompt
                if (retObject.optInt("code") != 100) {
                    result.confirm(ret);
                    return true;
                }
            }
        } catch (JSONException e) {
            // Unparseable replies confirm "" and skip onCustomJsPrompt.
            e.printStackTrace();
            result.confirm("");
            return true;
        } catch (Exception e) {
            // Other exceptions reach onCustomJsPrompt, which must still answer the result.
            e.printStackTrace();
        }

        return onCustomJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        JsEventMonitor.getInstance().onProgressChanged(view, newProgress);
        // Fills webView on the first callback when attachWebView was never called, so
        // checkAddJavascriptInterface can succeed.
        if (webView == null) {
            webView = view;
        }
        checkAddJavascriptInterface();
        if (jsCallJava != null) {
            // Keep the bridge bound to the current WebView
            jsCallJava.setWebView(view);
            // Example: progress 20 clears the flag; 50 on a new URL injects; 80 on that URL skips;
            // 100 skips and then clears the flag, so a repeated 100 or a new URL injects again.
            if (newProgress <= 25) {
                injectedJs = false;
            } else {
                // 当url改变时（超链接跳转），重新执行注入动作
                if (latestUrl == null || !latestUrl.equals(view.getUrl())) {
                    injectedJs = false;
                    latestUrl = view.getUrl();
                }
                // Inject some JS
                if (!injectedJs) {
                    // evaluateJavascript needs API 19; older versions run the scripts as
                    // javascript: URLs through loadUrl.
                    if (JsBridgeUtils.isKitKatOrLater()) {
                        view.evaluateJavascript(jsCallJava.getScript(), null);
                        view.evaluateJavascript(JsInjector.getScript(view.getContext()), null);
                    } else {
                        view.loadUrl(jsCallJava.getScript());
                        view.loadUrl(JsInjector.getScript(view.getContext()));
                    }
                    injectedJs = true;
                    Log.d(TAG, " inject js interface completely on progress " + newProgress);
                }
                if (newProgress == 100) {
                    injectedJs = false;
                }
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Lets the page get the JSON reply as invoke's return value instead of through a prompt. It
     * reads the webView field, which is filled by attachWebView or by the first progress event.
     */
    class LegacyJsInvoker {
        public LegacyJsInvoker() {
        }

        @JavascriptInterface
        public String invoke(String inputValue) {
            LogUtil.i(TAG, "JavaScriptInterface invoke:" + inputValue);
            String result = "";
            if (jsCallJava != null) {
                try {
                    String ret = jsCallJava.handleMessage(webView, inputValue);
                    JSONObject retObject = new JSONObject(ret);
                    // code 100 yields an empty result
                    if (retObject.optInt("code") == 100) {
                        return result;
                    } else {
                        // The reply is serialized again from the parsed object, so its text may
                        // differ from ret.
                        return retObject.toString();
                    }
                } catch (Exception e) {
                    // Any exception, including a parse error, returns "".
                    e.printStackTrace();
                }
            }
            return result;
        }
    }

    /**
     * No bridge exists until attachJsApi and a context supply the inputs initJsCallJava needs.
     */
    public LegacyInjectedChromeClient() {

    }
}
