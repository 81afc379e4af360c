/*
 * Implements the page-callable methods marked @JsApiMethod: closing, hiding or showing the page,
 * toasts, history back, screen size, clipboard, installed-app checks, logging, and broadcasting a
 * JsBridge message through WebViewRegistry. The hosting Activity is held through a WeakReference.
 * Most replies go through the inherited success, param-error and app-error callbacks. The rest
 * build an envelope of errCode, errMsg and result by hand or send a raw value.
 */
package com.tencent.videolite.android.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.smtt.sdk.WebView;

import app.network.AppUtils;
import app.network.AppUtils2;
import app.network.ScreenUtils;
import com.tencent.qqlive.module.jsapi.api.JsApi;
import com.tencent.qqlive.module.jsapi.api.JsBridge;
import app.log.api.Logger2;
import app.webview.bridge.WebViewRegistry;
import toast.ui.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public class H5CommonJsApi extends JsApi {

    public static final String                  TAG           = "H5CommonJsApi";
    public               HashMap<String, JsCallback>                mJsCallbackMap = new HashMap<String, JsCallback>();
    public               WeakReference<Activity> activityRef;

    public H5CommonJsApi(Activity activity) {
        setActivity(activity);
    }

    public void setActivity(Activity activity) {
        // The WeakReference keeps this object from holding the Activity alive.
        // rebindAttachedContext passes the same activity to the base JsApi.
        activityRef = new WeakReference(activity);
        this.rebindAttachedContext(activity);
    }

    @Nullable
    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public JsCallback getAndRemoveCallBack(String funcName) {
        // A one-shot lookup: the callback for funcName is returned and removed, so a second call
        // with the same name gets null.
        JsCallback cb = this.mJsCallbackMap.get(funcName);
        this.mJsCallbackMap.remove(funcName);
        return cb;
    }

    public boolean isInterceptCloseJsApi() {
        // Returning true makes closeH5, and so close, reply with an app error instead of finishing
        // the Activity.
        return false;
    }

    /** 关闭H5页面 */
    @JsApiMethod
    public void closeH5(JsCallback jsCallback) {
        if (getActivity() != null && !this.isInterceptCloseJsApi()) {
            getActivity().finish();
            this.callbackSuccessToH5(jsCallback);
        } else {
            // Reached when the Activity has been collected or closing is intercepted.
            this.callbackAppErro(jsCallback);
        }
    }

    /** 隐藏H5页面 */
    @JsApiMethod
    public void hideH5(JsCallback jsCallback) {
        // Only the X5 web view's visibility changes here and in showH5, and both report success
        // even when there is no such view.
        WebView webView = this.getMttWebView();
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        this.callbackSuccessToH5(jsCallback);
    }

    /** 显示H5页面 */
    @JsApiMethod
    public void showH5(JsCallback jsCallback) {
        WebView webView = this.getMttWebView();
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        this.callbackSuccessToH5(jsCallback);
    }

    /** 显示toast */
    @JsApiMethod
    public void toast(JSONObject jsonObject) {
        // This variant has no callback: a missing Activity, null JSON or missing content key is
        // ignored without any reply.
        if (getActivity() != null && jsonObject != null) {
            if (jsonObject.has("content")) {
                ToastUtils.showText(this.getActivity(), jsonObject.optString("content"));
            }
        }
    }

    /** 显示toast */
    @JsApiMethod
    public void toast(JSONObject jsonObject, JsCallback jsCallback) {
        // Success is reported only after the toast is shown. A null Activity, null JSON or missing
        // content key each produce a param error.
        if (getActivity() != null && jsonObject != null) {
            if (jsonObject.has("content")) {
                ToastUtils.showText(this.getActivity(), jsonObject.optString("content"));
                this.callbackSuccessToH5(jsCallback);
            } else {
                this.callbackParamError(jsCallback);
            }
        } else {
            this.callbackParamError(jsCallback);
        }
    }

    /** 退出H5页面 */
    @JsApiMethod
    public void close(JsCallback jsCallback) {
        this.closeH5(jsCallback);
    }

    /** 刷新当前H5页面 */
    @JsApiMethod
    public void refreshPage(JsCallback jsCallback) {
        // Reloads through the base JsApi and reports success without waiting for the page to load.
        this.reload();
        this.callbackSuccessToH5(jsCallback);
    }

    /** H5返回 事件 */
    @JsApiMethod
    public void goBack(JsCallback jsCallback) {
        // Without a web view or any history, back goes to the Activity. Otherwise the web view
        // steps back, and if that lands on about:blank the Activity's back is triggered too, so a
        // blank page is not left showing. Success is reported in every case.
        boolean canGoBack = false;
        WebView webView = this.getMttWebView();
        if (webView != null) {
            canGoBack = webView.canGoBack();
        }

        if (webView == null || !canGoBack) {
            if (this.getActivity() != null) {
                this.getActivity().onBackPressed();
            }
        } else {
            webView.goBack();
            if ("about:blank".equals(webView.getUrl())) {
                if (this.getActivity() != null) {
                    this.getActivity().onBackPressed();
                }
            }
        }

        this.callbackSuccessToH5(jsCallback);
    }

    /** 获取屏幕相关信息 */
    @JsApiMethod
    public void getScreenSize(JsCallback jsCallback) {
        // A null callback means no reply is possible, so nothing is computed. A successful reply
        // looks like {"errCode":0, "errMsg":"",
        // "result":{"screenWidth":1080,"screenHeight":1920}}, and any exception gives errCode 1
        // with app error.
        if (jsCallback == null) {
            return;
        }

        try {
            JSONObject result = new JSONObject();
            result.put("screenWidth", ScreenUtils.getScreenWidth());
            result.put("screenHeight", ScreenUtils.getScreenHeight());
            jsCallback.apply(String.format("{" + "\"errCode\":%d, \"errMsg\":\"%s\", " + "\"result\":%s" + "}", new Object[]{Integer.valueOf(0), "", result.toString()}));
        } catch (Exception e) {
            this.callbackToH5(jsCallback, "{" + "\"errCode\":1, \"errMsg\":\"" + "app error" + "\", " + "\"result\":{}" + "}");
        }
    }

    /** 复制到剪贴板 */
    @JsApiMethod
    public void copyToClipBoard(JSONObject jsonObject, JsCallback jsCallback) {
        // A param error is returned when the JSON is null or lacks content; otherwise the content
        // string is copied and success is reported.
        if (jsonObject != null && jsonObject.has("content")) {
            AppUtils2.copyToClipboard((CharSequence) jsonObject.optString("content"));
            this.callbackSuccessToH5(jsCallback);
        } else {
            this.callbackParamError(jsCallback);
        }
    }


    /** 测试H5逻辑 */
    @JsApiMethod
    public void testCallback(JSONObject jsonObject, JsCallback jsCallback) {
        // Sends the content string raw as the result, then sends a second success reply on the
        // same callback. If the first apply fails, a param error is sent instead.
        if (jsCallback != null && jsonObject != null) {
            try {
                jsCallback.apply(String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", Integer.valueOf(0), "", jsonObject.optString("content")));
                this.callbackSuccessToH5(jsCallback);
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
                this.callbackParamError(jsCallback);
            }
        }
    }

    /** 广播event */
    @JsApiMethod
    public void publishMsgToAllWebView(JSONObject jsonObject, JsCallback jsCallback) {
        Logger2.warnIfEnabled(TAG, "publishMsgToAllWebView " + jsonObject);
        // optString turns missing keys into empty strings, so the bridge is still built and
        // registered; only null JSON gets an app error.
        if (jsonObject == null) {
            this.callbackAppErro(jsCallback);
        } else {
            String bridgeType = jsonObject.optString("messageType");

            String bridgeName = jsonObject.optString("messageName");

            String bridgeParams = jsonObject.optString("messageParams");

            JsBridge bridge = new JsBridge(bridgeType, bridgeName, bridgeParams);
            WebViewRegistry.addBridge(bridge);
            this.callbackSuccessToH5(jsCallback);
        }
    }

    /** 判断H5的webview是否可见 */
    @JsApiMethod
    public void isViewVisible(JsCallback jsCallback) {
        // Replies "1" or "0" rather than a JSON envelope. The X5 check counts only when the X5
        // extension is loaded, and a present system web view overrides it: an X5 view that is
        // visible next to a system view that is GONE gives "0".
        String result = "0";
        WebView webX5View = this.getMttWebView();
        if (webX5View != null && webX5View.getX5WebViewExtension() != null) {
            result = webX5View.getVisibility() == View.VISIBLE ? "1" : "0";
        }
        if (this.getSysWebView() != null) {
            result = this.getSysWebView().getVisibility() == View.VISIBLE ? "1" : "0";
        }
        this.callbackToH5(jsCallback, result);
    }

    /** 判断app是否安装 */
    @JsApiMethod
    public void isInstalled(JSONObject jsonObject, JsCallback jsCallback) {
        // 判断某个app是否已安装服务
        if (jsCallback == null) {
            return;
        }

        // An empty or missing pkgName gives errCode 1 with param error. Otherwise the reply looks
        // like {"errCode":0, "errMsg":"", "result":{"installed":true}}.
        String pkg = null;
        if (jsonObject != null && jsonObject.has("pkgName")) {
            pkg = jsonObject.optString("pkgName");
        }

        String json;
        if (!TextUtils.isEmpty(pkg)) {
            boolean isInstalled = AppUtils.isAppInstalled(pkg);
            json = "{\"installed\":" + isInstalled + "}";
            json = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", new Object[]{Integer.valueOf(0), "", json});
        } else {
            json = "{\"errCode\":1, \"errMsg\":\"param error\", \"result\":{}}";
        }
        this.callbackToH5(jsCallback, json);
    }

    /** 使用系统侧方法打印log */
    @JsApiMethod
    public void writeLog(JSONObject jsonObject, JsCallback jsCallback) {
        // Null JSON returns with no reply at all. Empty content gets a param error; otherwise the
        // text is logged at verbose level under the H5WebView tag.
        if (jsonObject == null) {
            return;
        }

        String content = jsonObject.optString("content");
        if (!TextUtils.isEmpty(content)) {
            Logger2.logVerbose("H5WebView", content);
            this.callbackSuccessToH5(jsCallback);
        } else {
            this.callbackParamError(jsCallback);
        }
    }

}
