package app.base.web.bridge.js.api;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qqlive.module.jsapi.api.JsApi;
import com.tencent.qqlive.module.jsapi.api.JsCallback;

import app.base.web.bridge.js.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The Java side of a page's bridge object. getScript defines window[injectName] in the page:
 * {@code injectName.invoke(method, params, callback)} sends
 * {"qqliveBridge":injectName,"method":...,"params":{...},"callbackId":...} through prompt() (or
 * the QQLiveJavaInterface object), and the app answers later through
 * {@code injectName._handleCallbackFromQQLive(callbackId, result)} (JsCallback) or pushes messages
 * through {@code injectName._handleMessageFromQQLive(message)} (JsApi.publishMessageToH5), which
 * calls the handler the page registered with {@code injectName.on(name, handler)}.
 * handleMessage runs the call on the JsApi and answers with {"code":0} when the method ran, 404
 * when the JsApi has no such method, 1 for a bad message, and 100 for a prompt that is not a
 * bridge call (the page's own prompt(), handled by the chrome client).
 */
public class JsCallJava {
    public static final int CODE_OK = 0;
    public static final int CODE_BAD_MESSAGE = 1;
    public static final int CODE_NO_METHOD = 404;
    public static final int CODE_NOT_BRIDGE = 100;

    private static final String TAG = "JsCallJava";

    public final WeakReference<Context> contextRef;
    public final String injectName;
    public final JsApi jsApi;
    public WeakReference<Object> webViewRef = new WeakReference<>(null);
    private String script;

    public JsCallJava(Context context, String injectName, JsApi jsApi) {
        this.contextRef = new WeakReference<>(context);
        this.injectName = injectName;
        this.jsApi = jsApi;
        if (jsApi != null) {
            jsApi.rebindAttachedContext(context);
        }
    }

    /**
     * The web view (system or X5) that calls come from and callbacks go to.
     */
    public void setWebView(Object webView) {
        webViewRef = new WeakReference<>(webView);
        if (jsApi != null && webView != null) {
            jsApi.attachWebView(webView, injectName);
        }
    }

    public String handleMessage(Object webView, String message) {
        if (TextUtils.isEmpty(message)) {
            return result(CODE_NOT_BRIDGE, "");
        }
        JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            return result(CODE_NOT_BRIDGE, "");
        }
        if (!TextUtils.equals(call.optString("qqliveBridge"), injectName)) {
            return result(CODE_NOT_BRIDGE, "");
        }
        String method = call.optString("method");
        if (TextUtils.isEmpty(method) || jsApi == null) {
            return result(CODE_BAD_MESSAGE, "bad call");
        }
        Object target = webView != null ? webView : webViewRef.get();
        if (target != null) {
            setWebView(target);
        }
        JSONObject params = call.optJSONObject("params");
        String callbackId = call.optString("callbackId");
        JsCallback callback = TextUtils.isEmpty(callbackId) ? null : new JsCallback(target, injectName, callbackId);
        LogUtil.i(TAG, "invoke " + method);
        if (!jsApi.invoke(method, params, callback)) {
            return result(CODE_NO_METHOD, "no method " + method);
        }
        return result(CODE_OK, "");
    }

    private static String result(int code, String msg) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("msg", msg);
        } catch (JSONException e) {
            LogUtil.e(TAG, e);
        }
        return ret.toString();
    }

    /**
     * The script (usable with loadUrl and evaluateJavascript) that puts the bridge object into the
     * page; running it again on the same page changes nothing.
     */
    public String getScript() {
        if (script == null) {
            String name = JSONObject.quote(injectName);
            script = "javascript:(function(){"
                    + "var name=" + name + ";"
                    + "var bridge=window[name]||{};"
                    + "if(bridge._qqliveInjected){return;}"
                    + "var callbacks={};var seq=0;var handlers={};"
                    + "bridge._qqliveInjected=true;"
                    + "bridge.invoke=function(method,params,callback){"
                    + "var id='';"
                    + "if(typeof params==='function'){callback=params;params={};}"
                    + "if(typeof callback==='function'){id='cb_'+(++seq)+'_'+new Date().getTime();callbacks[id]=callback;}"
                    + "var msg=JSON.stringify({qqliveBridge:name,method:method,params:params||{},callbackId:id});"
                    + "var ret=(window.QQLiveJavaInterface&&window.QQLiveJavaInterface.invoke)"
                    + "?window.QQLiveJavaInterface.invoke(msg):prompt(msg);"
                    + "try{return JSON.parse(ret);}catch(e){return ret;}};"
                    + "bridge._handleCallbackFromQQLive=function(id,result){"
                    + "var cb=callbacks[id];if(cb){delete callbacks[id];cb(result);}};"
                    + "bridge.on=function(msgName,handler){handlers[msgName]=handler;};"
                    + "bridge._handleMessageFromQQLive=function(msg){"
                    + "if(msg&&handlers[msg.name]){handlers[msg.name](msg.params,msg);}};"
                    + "window[name]=bridge;"
                    + "})();";
        }
        return script;
    }
}
