/*
 * Static helpers that drive both the system WebView and the smtt WebView through matching
 * overloads: version checks, javascript: calls to page functions, script evaluation, asset reading
 * and reloading. Every script path funnels into evaluateScript. On API 19 and later it posts a
 * runnable to the view so that evaluateJavascript runs on the view's thread; below that it loads
 * the script as a URL.
 */
package webview.js.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import app.base.web.bridge.js.LogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * JS bridge utils
 *
 */
public class JsBridgeUtils {

    public static boolean enabled;

    /**
     * KITKAT is API 19, the first level with evaluateJavascript on the platform WebView.
     */
    public static boolean isKitKatOrLater() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        }
        return false;
    }

    public static boolean isJellyBeanMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static void callJsFunction(WebView webView, String function) {
        LogUtil.d("JSApiUtils", "callJSFunction " + function);
        // The name is inserted raw and wrapped in try/catch, so a missing or throwing page
        // function fails silently in the page; e.g. onShow gives
        // javascript:try{onShow();}catch(e){}.
        evaluateScript(webView, "javascript:try{" + function + "();}catch(e){}");
    }

    public static void callJsFunction(android.webkit.WebView webView, String function) {
        LogUtil.d("JSApiUtils", "callJSFunction " + function);
        evaluateScript(webView, "javascript:try{" + function + "();}catch(e){}");
    }

    /**
     * The param reaches the page percent-encoded and must be decoded there; e.g. a b'c becomes
     * a%20b'c through Uri.encode, then a%20b%27c.
     */
    public static void callJsFunctionWithParam(WebView webView, String function, String param) {
        LogUtil.d("JSApiUtils", "callJSFunction " + function + " param: " + param);
        // Uri.encode leaves ' as is; escape it so the param stays inside the JS string
        evaluateScript(webView, "javascript:try{" + function + "('" + Uri.encode(param).replace("'", "%27") + "');}catch(e){}");
    }

    public static void callJsFunctionWithParam(android.webkit.WebView webView, String function, String param) {
        LogUtil.d("JSApiUtils", "callJSFunction " + function + " param: " + param);
        // Uri.encode leaves ' as is; escape it so the param stays inside the JS string
        evaluateScript(webView, "javascript:try{" + function + "('" + Uri.encode(param).replace("'", "%27") + "');}catch(e){}");
    }

    /**
     * A null view or empty script is ignored. On API 19 and later the script runs later, after
     * this method returns, because it is posted rather than evaluated inline.
     */
    public static void evaluateScript(android.webkit.WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) return;
        if (JsBridgeUtils.isKitKatOrLater())
            webView.post(new EvaluateJsRunnable(webView, script));
        else
            webView.loadUrl(script);
    }

    /**
     * Same as the platform overload, but it posts an SmttEvaluateJsRunnable.
     */
    public static void evaluateScript(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) return;
        if (JsBridgeUtils.isKitKatOrLater())
            webView.post(new SmttEvaluateJsRunnable(webView, script));
        else
            webView.loadUrl(script);
    }

    /**
     * Returns null for a null view instead of throwing.
     */
    public static String getPageUrl(android.webkit.WebView webView) {
        return webView != null ? webView.getUrl() : null;
    }

    public static String getPageUrl(WebView webView) {
        return webView != null ? webView.getUrl() : null;
    }

    public static void reload(WebView webView) {
        if (webView != null)
            webView.reload();
    }

    public static void reload(android.webkit.WebView webView) {
        if (webView != null)
            webView.reload();
    }

    /**
     * Reads the asset into one buffer sized by available() and decodes it as UTF-8. Any failure,
     * such as a missing asset, returns "", and the stream is closed in finally either way.
     */
    public static String readAsset(Context context, String path) {
        String content = "";
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            content = new String(buffer, "UTF-8");
        } catch (Exception exp) {
            exp.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static void sendMessageToJs(android.webkit.WebView webview, String message) {
        if (webview != null) {
            // message is spliced in without quoting, so it must already be a JS expression such as
            // a JSON object literal; e.g. {"a":1} becomes the call's argument as written.
            String js = "javascript:TenvideoJSBridge._handleMessageFromQQLive(" + message + ")";
            LogUtil.i("JSApiUtils", js);
            try {
                evaluateScript(webview, js);
            } catch (Exception e) {
                // Failures from evaluateScript are logged and not rethrown.
                LogUtil.e("JSApiUtils", e);
            }
        }
    }

    public static void sendMessageToJs(WebView webview, String message) {
        if (webview != null) {
            // Same as the platform overload; message must already be a valid JS expression.
            String js = "javascript:TenvideoJSBridge._handleMessageFromQQLive(" + message + ")";
            LogUtil.i("JSApiUtils", js);
            try {
                evaluateScript(webview, js);
            } catch (Exception e) {
                LogUtil.e("JSApiUtils", e);
            }
        }
    }
}
