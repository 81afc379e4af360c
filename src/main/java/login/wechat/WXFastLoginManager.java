/*
 * Drives WeChat app-based login: doLogin checks the context, app id and installed app, then sends
 * a SendAuth request and keeps one LoginCallback. The answer comes back through handleIntent,
 * where WXEventHandlerWrapper reads the response and calls the static send methods, which post
 * LoginSuccessTask, LoginFailTask or LoginCancelTask to the main thread. Each task fires the
 * stored callback once and clears it, so a new doLogin before a result replaces the earlier
 * callback. The IWXAPI is created lazily and shared by both paths.
 */
package login.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import login.core.LoginCallback;
import login.core.LoginConfig;
import login.core.Logger2;

/**
 * 微信登录，包括授权和登录
 *
 */
public class WXFastLoginManager {
    /**
     * Lazily built singleton; volatile makes the double-checked creation in getInstance publish a
     * fully constructed object.
     */
    public volatile static WXFastLoginManager instance;

    public volatile IWXAPI wxApi;
    /**
     * Set by doLogin and cleared by each result task after it fires.
     */
    public LoginCallback callback;

    /**
     * Result callbacks are posted here, so onSuccess, onFail and onCancel run on the main thread
     * and after doLogin returns, even for early failures.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void postLoginSuccess(String openId) {
        Logger2.info("WXFastLoginManager", "onLoginSuc");
        mainHandler.post(new LoginSuccessTask(this, openId));
    }

    public final void postLoginFail(int errCode, String errMsg) {
        Logger2.info("WXFastLoginManager", "onLoginFail,errCode:" + errCode + " errMsg:" + errMsg);
        mainHandler.post(new LoginFailTask(this, errCode, errMsg));
    }

    public final void postLoginCancel() {
        Logger2.info("WXFastLoginManager", "onLoginCancel");
        mainHandler.post(new LoginCancelTask(this));
    }

    public static WXFastLoginManager getInstance() {
        if (instance == null) {
            synchronized (WXFastLoginManager.class) {
                if (instance == null) {
                    instance = new WXFastLoginManager();
                }
            }
        }
        return instance;
    }

    public final IWXAPI getWXApi(Context context) {
        if (wxApi == null) {
            synchronized (this) {
                if (wxApi == null) {
                    // Built once from the application context rather than the given one, and the
                    // app id is registered in the same locked step.
                    wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), LoginConfig.getWxAppId());
                    wxApi.registerApp(LoginConfig.getWxAppId());
                }
            }
        }
        return wxApi;
    }

    /****************************************************
     * 授权登录处理
     *****************************************************/
    public void doLogin(Context context, LoginCallback callback) {
        Logger2.info("WXFastLoginManager", "doLogin");
        // Stored before the checks so that the failures posted below reach this callback.
        this.callback = callback;
        if (context == null) {
            postLoginFail(-7, "host context is null");
            return;
        }
        if (TextUtils.isEmpty(LoginConfig.getWxAppId())) {
            postLoginFail(-1, "app id is null");
            return;
        }
        if (!getWXApi(context).isWXAppInstalled()) {
            postLoginFail(-2, "weixin app not install");
            return;
        }
        //触发微信授权登录
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = LoginConfig.getWxScope();
        req.state = "none";
        req.openId = LoginConfig.getWxAppId();
        // onStart is called directly on the caller's thread, before any posted result; a false
        // return is reported as -4.
        boolean bRet = getWXApi(context).sendReq(req);
        Logger2.info("WXFastLoginManager", "sendReq ret:" + bRet);
        if (bRet) {
            if (callback != null) {
                callback.onStart();
            }
        } else {
            postLoginFail(-4, "weixin launch failed");
        }
    }

    public void handleIntent(Context context, Intent intent, IWXAPIEventHandler handler) {
        Logger2.info("WXFastLoginManager", "handleIntent intent:" + intent);
        //重新封装一层
        getWXApi(context).handleIntent(intent, new WXEventHandlerWrapper(this, handler));
    }

    public static void sendLoginSuccess(WXFastLoginManager manager, String openId) {
        manager.postLoginSuccess(openId);
    }

    public static void sendLoginFail(WXFastLoginManager manager, int errCode, String errMsg) {
        manager.postLoginFail(errCode, errMsg);
    }

    public static void sendLoginCancel(WXFastLoginManager manager) {
        manager.postLoginCancel();
    }

    public static LoginCallback getCallback(WXFastLoginManager manager) {
        return manager.callback;
    }

    public static LoginCallback setCallback(WXFastLoginManager manager, LoginCallback callback) {
        manager.callback = callback;
        return callback;
    }
}
