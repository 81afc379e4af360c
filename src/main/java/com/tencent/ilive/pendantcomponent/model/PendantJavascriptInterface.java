/*
 * Exposes methods that H5 pendant pages call under the JS name "app". The methods show, hide and
 * resize the pendant web container through PendantViewController, open a half-screen
 * PendantDialog, start login, launch a schema intent, or open a WebActivity. Replies go back
 * through JsCallBuilder, addressed to the callback name taken from the params. Collaborators
 * arrive through setters after construction, and several methods use them without checks, so those
 * setters must run before pages call in. mLastOpenWebTime is shared by both web-opening paths as a
 * 300 ms debounce, and the login observer registered by openLoginPage answers the most recently
 * stored callback until onJsDestroy removes it.
 */
package com.tencent.ilive.pendantcomponent.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.ilive.pendantcomponent.PendantComponentImpl;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import com.tencent.ilive.base.log.LogInterface;
import app.live.base.lib.api.login.LoginObserver;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import app.common.DisplayUtils;
import web.client.BaseWebClient;
import app.web.ui.jsbridge.JsCallBuilder;
import app.webview.SoltaVexView;
import app.resource4.PendantViewController;
import app.pendant.dialog.PendantDialog;
import app.videostate.res.WebViewLauncher;

import java.util.Map;

/**
 * 和js通信的接口，定义了哪些方法可以让H5调用
 */
public class PendantJavascriptInterface extends AppJavascriptInterface {
    public final LogInterface mLogger;
    public final BaseWebClient mWebManager;
    public PendantComponentImpl mPendantComponentImpl;
    /**
     * Set by openLoginPage and openSchema; a later call overwrites it, so the login observer
     * answers whichever callback was stored last.
     */
    public String mJsCallbackValue;

    // 跳转Webview类型的挂件的两个变量
    public PendantDialog mHalfSizeWebviewDialog;
    /**
     * Timestamp of the last web open, used to ignore opens within 300 ms.
     */
    public long mLastOpenWebTime;

    public SoltaVexView mWebView;
    public final String TAG = "PendantJavascriptInterface";
    public LoginService2 mLoginServiceInterface;
    /**
     * Ensures the login observer is added at most once per instance.
     */
    public boolean mIsInitLoginListener = false;
    public ToastHelper mToastInterface;
    public LoginObserver mLoginObserver;

    public PendantViewController mPendantViewController;

    public PendantJavascriptInterface(BaseWebClient webManager, LogInterface logger,
                                      PendantDialog halfSizeWebviewDialog) {
        super(webManager);
        mLogger = logger;
        mWebManager = webManager;
        // An existing dialog passed in here can later be dismissed by closePendantWebview or
        // hideHalfWebViewDialog.
        mHalfSizeWebviewDialog = halfSizeWebviewDialog;
    }

    public PendantJavascriptInterface(BaseWebClient webManager, LogInterface logger) {
        super(webManager);
        mLogger = logger;
        mWebManager = webManager;
    }

    public void setToastInterface(ToastHelper toastInterface) {
        mToastInterface = toastInterface;
    }

    public void setLoginServiceInterface(LoginService2 loginServiceInterface) {
        mLoginServiceInterface = loginServiceInterface;
    }

    public void setWebView(SoltaVexView webView) {
        mWebView = webView;
    }

    public void setPendantViewController(PendantViewController pendantViewController) {
        mPendantViewController = pendantViewController;
    }

    public void setPendantComponentImpl(PendantComponentImpl pendantComponentImpl) {
        mPendantComponentImpl = pendantComponentImpl;
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    public void onJsCreate() {
    }

    /**
     * app:methodName = showWebPendant
     * view_id = 456
     *
     * @param params
     */
    @NewJavascriptInterface
    public void showWebPendant(Map<String, String> params) {
        mLogger.i(TAG, "showWebPendant");

        // A missing or non-numeric view_id makes parseLong throw; the error is logged and viewLong
        // stays 0, so showContainerView(0) is still called.
        String viewId = params.get("view_id");
        mLogger.i(TAG, "showWebPendant viewId " + viewId);
        long viewLong = 0l;
        try {
            viewLong = Long.parseLong(viewId);
        } catch (Exception e) {
            mLogger.e(TAG, "showWebPendant e" + e.toString());
        }
        mPendantViewController.showContainerView(viewLong);
    }

    /**
     * app:methodName = hideWebPendant
     *
     * @param params
     */
    @NewJavascriptInterface
    public void hideWebPendant(Map<String, String> params) {
        mLogger.i(TAG, "hideWebPendant");
        if (mPendantViewController != null) {
            // Passes false, whereas closeActivityWebView passes true to the same method.
            mPendantViewController.hideWebContainerView(false);
        } else {
            mLogger.i(TAG, "hideWebPendant mPendantViewController = null");
        }

    }

    @NewJavascriptInterface
    public void closeActivityWebView(Map<String, String> params) {
        mLogger.i(TAG, "closeActivityWebView");
        mPendantViewController.hideWebContainerView(true);
    }

    /**
     * 关闭半屏H5的弹窗
     *
     * @param params
     */
    @NewJavascriptInterface
    public void closePendantWebview(Map<String, String> params) {
        mLogger.i(TAG, "closePendantWebview");
        if (mHalfSizeWebviewDialog != null) {
            mHalfSizeWebviewDialog.dismiss();
        }
    }

    /**
     * 单位dp
     * app:methodName = setPendantSize
     * width = 200
     * height = 1000
     *
     * @param params
     */
    @NewJavascriptInterface
    public void setPendantSize(Map<String, String> params) {
        if (params == null) {
            return;
        }
        int width = 0;
        int height = 0;
        try {
            // Values are in dp and converted to px; if a parse fails, the exception is caught and
            // whatever values are set so far are kept, and the container is resized only when both
            // are nonzero.
            width = Integer.valueOf(params.get("width"));
            height = Integer.valueOf(params.get("height"));
            width = dip2px(width);
            height = dip2px(height);
            // When both converted sizes are 0, percentages of the screen are used instead; for
            // example, width_ratio 50 on a 1080 px screen gives 1080 * 50 / 100 = 540.
            if (width == 0 && height == 0) {
                //使用百分比表示
                int screenWidth = getScreenWidth();
                int screenHeight = getScreenHeight();
                int widthRatio = Integer.valueOf(params.get("width_ratio"));
                int heightRatio = Integer.valueOf(params.get("height_ratio"));
                width = screenWidth * widthRatio / 100;
                height = screenHeight * heightRatio / 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (width != 0 && height != 0) {
            if (mPendantViewController != null) {
                mPendantViewController.setWebContainerSize(width, height);
            }
        }
        //返回值
        JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
        builder.setFunction(params.get("callback"));
        builder.setCallbackId(1);
        builder.setKeepAlive(false);
        builder.dispatch();
    }

    /**
     * app:methodName = openPendantWebview
     * url = 网页地址
     * height = 屏幕高度的百分比
     *
     * @param params
     */
    @NewJavascriptInterface
    public void openPendantWebview(Map<String, String> params) {
        // The timestamp is updated before the null check on params, so even a call that is then
        // rejected blocks opens for 300 ms.
        if (System.currentTimeMillis() - mLastOpenWebTime < 300) {
            return;
        }
        mLastOpenWebTime = System.currentTimeMillis();
        mLogger.i(TAG, "openPendantWebview");
        if (params == null) {
            return;
        }
        String url = params.get("url");
        int height = 0;
        try {
            height = Integer.valueOf(params.get("height"));
        } catch (Exception e) {
            height = 0;
        }

        Bundle data = new Bundle();
        data.putString("url", url);
        // A missing or unparsable height becomes 60% of the screen height; otherwise it is a
        // percentage, e.g. 40 on a 2000 px screen gives 800.
        if (height == 0) {
            height = (int) (getScreenHeight() * 0.60f);
        } else {
            height = getScreenHeight() * height / 100;
        }
        data.putInt("height", height);
        data.putInt("width", getScreenWidth());
        data.putFloat("dimAmount", 0f);
        // Any previous dialog is dismissed before it is replaced, so only one half-screen dialog
        // is tracked.
        if (mHalfSizeWebviewDialog != null) {
            mHalfSizeWebviewDialog.dismiss();
        }

        mHalfSizeWebviewDialog = new PendantDialog();
        mHalfSizeWebviewDialog.setArguments(data);
        // Requires setPendantComponentImpl to have been called, since the logger, host and login
        // service all come from it.
        mHalfSizeWebviewDialog.setLogger(mPendantComponentImpl.getLog());
        mHalfSizeWebviewDialog.setPendantComponent(mPendantComponentImpl);
        mHalfSizeWebviewDialog.setLoginService(mPendantComponentImpl.getHost().getLoginService());
        try {
            mHalfSizeWebviewDialog
                    .show(((FragmentActivity) mActivity).getSupportFragmentManager(),
                            "fromWebHalfWeb");
        } catch (Exception e) {
            // Failures while showing the dialog are logged instead of thrown.
            mPendantComponentImpl.getLog()
                    .e(TAG, "openPendantWebview error e =" + e.getMessage());
        }
    }

    public void hideHalfWebViewDialog() {
        if (mHalfSizeWebviewDialog != null) {
            mHalfSizeWebviewDialog.dismiss();
        }
    }

    /**
     * app:methodName = openLoginPage
     * callback = click
     *
     * @param params
     */
    @NewJavascriptInterface
    public void openLoginPage(Map<String, String> params) {
        // Does nothing without a login service. A guest triggers the no-login flow and registers
        // the observer once; a logged-in user causes host.release() and an immediate code-0 reply.
        if (mLoginServiceInterface != null) {
            mJsCallbackValue = params.get("callback");
            mLogger.i(TAG, "openLoginPage");
            if (mLoginServiceInterface.isGuest()) {
                mLoginServiceInterface.notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
                if (!mIsInitLoginListener) {
                    initLoginListener();
                }
            } else {
                mLogger.i(TAG, "登录成功，重新刷cookie");
                if (mPendantComponentImpl != null) {
                    mPendantComponentImpl.getHost().release();
                    setJSCallResult(mJsCallbackValue, 0);
                } else {
                    mLogger.e(TAG, "mPendantComponentImpl == null");
                }
            }
        }
    }

    /**
     * 网页跳转schema
     * schema = 网页传递过来的schema
     * callback = 结果回调
     */
    @NewJavascriptInterface
    public void openSchema(Map<String, String> params) {
        mLogger.i(TAG, "openschema");
        if (params == null) {
            return;
        }
        String schema = params.get("schema");
        if (schema == null) {
            return;
        }
        mJsCallbackValue = params.get("callback");
        int code = 0;

        // The schema becomes an ACTION_VIEW intent started in a new task; if no activity resolves
        // it, the page gets code -1, otherwise 0.
        Uri uri = Uri.parse(schema);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        } else {
            mLogger.i(TAG, "未找到scheme指定应用");
            code = -1;
        }

        setJSCallResult(mJsCallbackValue, code);
    }

    /**
     * Sends the stored login uid, a2 and tinyId if login info exists, otherwise 0, null and 0,
     * with callback id 0 and keepAlive true.
     */
    private void setJSCallResult(String value, int code) {
        byte[] a2 = null;
        long tinyId = 0;
        long uid = 0;
        if (mPendantComponentImpl.getHost().getLoginService().getLoginInfo() != null) {
            uid = mPendantComponentImpl.getHost().getLoginService().getLoginInfo().uid;
            a2 = mPendantComponentImpl.getHost().getLoginService().getLoginInfo().a2;
            tinyId = mPendantComponentImpl.getHost().getLoginService().getLoginInfo().tinyId;
        }
        JsCallBuilder builder = JsCallBuilder.of(mWebManager.getStrategyInfo());
        builder.setFunction(value);
        builder.setCallbackId(0);
        builder.setKeepAlive(true);
        builder.putParam("code", code);
        builder.putParam("uid", uid);
        builder.putParam("a2", a2);
        builder.putParam("tinyid", tinyId);
        builder.dispatch();
    }

    private void initLoginListener() {
        mLoginObserver = new LoginObserver() {
            @Override
            public void onLogin() {
                if (mWebManager == null) {
                    return;
                }
                // Fires on each later login and replies code 0 to the callback stored most
                // recently.
                setJSCallResult(mJsCallbackValue, 0);
            }
        };
        mLoginServiceInterface.addLoginObserver(mLoginObserver);
        mIsInitLoginListener = true;
    }

    @Override
    public void onJsDestroy() {
        if (mLoginServiceInterface != null) {
            // If no observer was ever created, null is passed to removeLoginObserver.
            mLoginServiceInterface.removeLoginObserver(mLoginObserver);
        }
    }

    private String getFormatUrl(String url) {
        String str = null;
        // Null or empty input returns null; otherwise fromid=unknown is appended with "&" when a
        // "?" already exists, e.g. "page?a=1" becomes "page?a=1&fromid=unknown".
        if (TextUtils.isEmpty(url)) {
            return str;
        }

        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') >= 0 ? "&" : "?").append("fromid").append("=").append("unknown");
        str = sb.toString();

        return str;
    }

    private void jumpWebActivity(Map<String, String> params) {
        // The debounce timestamp is set only here, so in the guest path it is updated when the
        // deferred jump actually runs.
        mLastOpenWebTime = System.currentTimeMillis();
        String url = params.get("url");
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("needskey", true);
        intent.putExtra("url", getFormatUrl(url));
        WebViewLauncher.startWebViewDefault(mActivity, intent);
    }

    @NewJavascriptInterface
    public void activitywebviewopenurl(final Map<String, String> params) {
        mLogger.i(TAG, "activitywebviewopenurl");
        if (params == null) {
            return;
        }
        // Checks the shared 300 ms debounce without updating it; jumpWebActivity does the update.
        if (System.currentTimeMillis() - mLastOpenWebTime < 300) {
            return;
        }
        //检查是否需要登录
        if (mPendantComponentImpl.getHost().getLoginService().isGuest()) {
            // A guest is sent to login first, and the jump is deferred through runAfterLogin.
            mPendantComponentImpl.getHost().setOnTop(true);
            mPendantComponentImpl.getHost().runAfterLogin(mActivity, new Runnable() {
                @Override
                public void run() {
                    jumpWebActivity(params);
                }
            });
        }else{
            jumpWebActivity(params);
        }
    }

    public int getScreenWidth() {
        return DisplayUtils.getScreenWidth(mActivity);
    }

    public int getScreenHeight() {
        return DisplayUtils.getScreenHeight(mActivity);
    }

    private int dip2px(float dpValue) {
        // Converts dp to px for the current activity; setPendantSize uses it on the page-supplied
        // sizes.
        return DisplayUtils.dpToPx(mActivity, dpValue);
    }
}
