/*
 * Builds the JSON payload for one callback and runs it as page JavaScript by loading a javascript:
 * URL in the WebView. The payload holds code, result and remoteCallTimestamp when that is
 * positive. Callers fill it through the chained setters and putResult, then call callJs, which
 * passes the object as a literal argument, or callWithStringResult, which passes it as an escaped
 * single-quoted string. Below KITKAT, loadJs first tries to post the URL straight to the WebView
 * core and falls back to loadUrl.
 */
package app.webview.jsbridge;

import android.os.Build;
import android.os.Message;

import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import soltavex.util.OkLog;

public class JsCallBackTask {
    /** 是否是以URL的形式返回数据 */
    public boolean urlMode = false;
    /** 前端方法名 */
    public String functionName;
    /** 结果 */
    public JSONObject result = new JSONObject();
    /** 错误码 */
    public int errorCode;
    /** 远端调用客户端的时间 */
    public long remoteCallTimestamp = 0L;
    /**
     * Target of loadJs. When it is null, loadJs does nothing, including its logging.
     */
    public WebView webView;

    public JsCallBackTask(WebView webView) {
        this.webView = webView;
    }

    public JsCallBackTask setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    /**
     * 调用返回给前端
     */
    @Deprecated
    public final void callWithStringResult() {
        JSONObject json = buildResult();
        if (json == null) {
            return;
        }
        // 转义后作为JS单引号字符串传入
        String escaped = json.toString().replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of
        // each quote is not doubled again. For functionName cb and payload {"code":1,"result":{}},
        // the URL is javascript:cb('{"code":1,"result":{}}').
        String javascript = "javascript:" + functionName + "('" + escaped + "')";
        loadJs(javascript);
    }

    /**
     * Returns null only if JSONObject.put throws. code carries errorCode, which the dispatcher
     * fills with the call's callbackId, and the timestamp is left out when it is zero or negative.
     */
    public final JSONObject buildResult() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", errorCode);
            json.put("result", result);
            if (remoteCallTimestamp > 0) {
                json.put("remoteCallTimestamp", remoteCallTimestamp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    public JsCallBackTask setCode(int code) {
        this.errorCode = code;
        return this;
    }

    public JsCallBackTask setRemoteCallTimestamp(long remoteCallTimestamp) {
        this.remoteCallTimestamp = remoteCallTimestamp;
        return this;
    }

    /**
     * A failing put, such as a non-finite double, is logged and skipped so the chain continues. An
     * existing key is overwritten.
     */
    public JsCallBackTask putResult(String s, Object value) {
        try {
            result.put(s, value);
        } catch (JSONException e) {
            OkLog.logInfo("JsCallBackTask", "keyValue exception，" + " key is " + s + ", e is " + e.toString());
        }
        return this;
    }

    public final void loadJs(String script) {
        if (webView != null) {
            // Below KITKAT the script is posted to the WebView core first, and loadUrl is used
            // only when that post fails. From KITKAT on, loadUrl is used directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                if (!WebViewCoreInvoker.postToWebViewCore(webView, script)) {
                    webView.loadUrl(script);
                }
            } else {
                webView.loadUrl(script);
            }

            // In urlMode the whole script is logged; otherwise only the function name and code are
            // logged.
            if (urlMode) {
                OkLog.logInfo("JS_CALL", "end, url is " + script);
            } else {
                OkLog.logInfo("JS_CALL", "end, javascript: " + functionName + " mErrorCode: " + errorCode);
            }
        }

    }

    public void callJs() {
        JSONObject json = buildResult();
        if (json == null) {
            return;
        }
        // For functionName cb, code 0 and an empty result, the URL is
        // javascript:cb({"code":0,"result":{}}).
        String javascript = "javascript:" + functionName + "(" + json.toString() + ")";
        loadJs(javascript);
    }

    // 通过反射直接向WebViewCore发送加载消息
    private static class WebViewCoreInvoker {
        private static final int EVENT_LOAD_URL = 194;

        /**
         * Returns true only when sendMessage was invoked without throwing. If the mProvider field
         * can't be read, the lookup stays on the WebView itself and searches WebView's own class
         * for the core field. Any failure along the way is logged and yields false, so loadJs
         * falls back to loadUrl.
         */
        public static boolean postToWebViewCore(WebView webView, String url) {
            //反射获取相关参数
            Object msgHandler = webView;
            Class handlerClass = WebView.class;
            try {
                Field provider = WebView.class.getDeclaredField("mProvider");
                provider.setAccessible(true);
                msgHandler = provider.get(webView);
                handlerClass = msgHandler.getClass();
            } catch (Throwable throwable) {
                OkLog.logException(throwable);
            }
            try {
                Field webViewCoreField = handlerClass.getDeclaredField("mWebViewCore");
                webViewCoreField.setAccessible(true);
                Object webViewCore = webViewCoreField.get(msgHandler);
                if (webViewCore != null) {
                    Method sendMessage = webViewCore.getClass().getDeclaredMethod("sendMessage", Message.class);
                    sendMessage.setAccessible(true);
                    // The script travels as the message's obj, and the message has no target
                    // handler.
                    Message message = Message.obtain(null, EVENT_LOAD_URL, url);
                    try {
                        sendMessage.invoke(webViewCore, message);
                        return true;
                    } catch (Throwable e) {
                        OkLog.logException(e);
                        return false;
                    }
                }
            } catch (Throwable throwable) {
                OkLog.logException(throwable);
            }
            return false;
        }
    }
}
