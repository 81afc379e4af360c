/*
 * Singleton that holds one caller's listener at a time while a login runs. doLogin stores the
 * caller's listener, picks a quick-login or SDK handle and opens QQFastEntryActivity. doSsoLogin
 * and handleActivityResult then act on that same handle. The handle reports through
 * FastLoginCallback. Each outcome is posted to the main thread as a task that calls the listener
 * and then clears it. refresh and logout choose a handle by the account instead.
 */
package e.n.u.e.b.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

import login.core.LoginCallback;
import login.core.LoginConfig;
import login.core.Logger2;

/**
 * QQ快捷登录管理类。
 */
public class QQFastLoginManager {

    /**
     * Double-checked locking in getInstance relies on this field being volatile, so that other
     * threads see a fully built instance.
     */
    public static volatile QQFastLoginManager instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LoginCallback listener;
    /**
     * Shared by both handles; it is attached to whichever handle getHandle picks.
     */
    public LoginHandle.LoginCallback callback = new FastLoginCallback(this);
    /**
     * 为true时使用快捷登录句柄，否则使用SDK句柄。
     */
    public boolean preferWtLogin = LoginConfig.isLoggingIn();
    /**
     * 当前登录句柄。
     */
    public LoginHandle currentHandle;

    /**
     * SDK句柄。
     */
    public OpenLoginHandle openHandle;

    /**
     * 快捷登录句柄。
     */
    public WtLoginHandle wtHandle;

    public static QQFastLoginManager getInstance() {
        if (instance == null) {
            synchronized (QQFastLoginManager.class) {
                if (instance == null) {
                    instance = new QQFastLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * These static accessors let the task and callback classes reach the listener and the success
     * and cancel paths.
     */
    public static LoginCallback setListener(QQFastLoginManager manager, LoginCallback listener) {
        manager.listener = listener;
        return listener;
    }

    public static void notifyLoginSuccess(QQFastLoginManager manager, QQUserAccount userAccount) {
        manager.handleLoginSuccess(userAccount);
    }

    public static LoginCallback getListener(QQFastLoginManager manager) {
        return manager.listener;
    }

    public static void cancelLogin(QQFastLoginManager manager) {
        manager.handleCancel();
    }

    public final LoginHandle getWtHandle(Context context) {
        if (wtHandle == null) {
            wtHandle = new WtLoginHandle(context);
        }
        return wtHandle;
    }

    public final void postCancel() {
        Logger2.info("QQFastLoginManager", "onLoginCancel");
        mainHandler.post(new LoginCancelTask(this));
    }

    public void notifyLoginStart() {
        Logger2.info("QQFastLoginManager", "notifyLoginStart");
        // Called directly, not posted, so onStart runs on the caller's thread.
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * 清除当前登录句柄。
     */
    public void reset() {
        currentHandle = null;
    }

    public final void handleCancel() {
        Logger2.info("QQFastLoginManager", "handelLoginCancel");
        postCancel();
    }

    /**
     * 获取当前登录句柄，未初始化时按preferWtLogin选择快捷登录句柄或SDK句柄。
     */
    public LoginHandle getHandle(Context context) {
        // A handle is chosen only when none is current, and the context is used only if that
        // handle has not yet been created. Because doLogin calls reset first, each login chooses
        // again from preferWtLogin.
        if (currentHandle == null) {
            if (preferWtLogin) {
                currentHandle = getWtHandle(context);
            } else {
                currentHandle = getOpenHandle(context);
            }
            // The callback is attached only at selection time, which routes that handle's results
            // to this manager.
            currentHandle.setListener(callback);
        }
        return currentHandle;
    }

    public final LoginHandle getOpenHandle(Context context) {
        if (openHandle == null) {
            openHandle = new OpenLoginHandle(context);
        }
        return openHandle;
    }

    /**
     * 执行登录。
     */
    public void doLogin(Context context, LoginCallback cb, boolean smartLock) {
        Logger2.debug("QQFastLoginManager", "doLogin");
        // The listener is stored before the configuration check, so the failure below reaches this
        // caller.
        listener = cb;
        reset();
        if (!getHandle(context).isConfigured()) {
            // The failure goes through postFail, so cb is called later on the main thread.
            handleLoginFail(-1, "app id  not set");
            return;
        }
        Intent intent = new Intent(context, QQFastEntryActivity.class);
        intent.putExtra("KEY_QQ_QRCODE_LOGIN", smartLock);
        // On Android, starting an activity from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 使用当前登录句柄执行登录。
     */
    public void doSsoLogin(Activity activity, boolean smartLock) {
        Logger2.debug("QQFastLoginManager", "doSooLogin");
        // Uses getHandle, so it reaches the handle chosen by the last doLogin, or chooses one if
        // none is current.
        LoginHandle loginHandle = getHandle(activity);
        loginHandle.doLogin(activity, smartLock);
    }

    /**
     * 处理登录页面回调结果。
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger2.debug("QQFastLoginManager", "handleActivityResult");
        LoginHandle loginHandle = getHandle(activity);
        loginHandle.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理登录失败。
     */
    public void handleLoginFail(int ret, String errorMsg) {
        Logger2.info("QQFastLoginManager", "handelLoginFail ret:" + ret + " errMsg:" + errorMsg);
        postFail(ret, errorMsg);
    }

    public final void handleLoginSuccess(QQUserAccount userAccount) {
        Logger2.info("QQFastLoginManager", "handelLoginSuc userAccount:" + userAccount);
        postSuccess(userAccount);
    }

    public final void postSuccess(QQUserAccount account) {
        Logger2.info("QQFastLoginManager", "onLoginSuc");
        mainHandler.post(new LoginSuccessTask(this, account));
    }

    public final void postFail(int ret, String errorMsg) {
        Logger2.info("QQFastLoginManager", "onLoginFail,errCode:" + ret + " errMsg:" + errorMsg);
        mainHandler.post(new LoginFailTask(this, ret, errorMsg));
    }

    public void refresh(Context context, final QQUserAccount qqUserAccount, UserInfoCallback uiCallback) {
        LoginHandle loginHandle;
        // An account with a uin is refreshed by the quick-login handle and any other by the SDK
        // handle; qqUserAccount must not be null.
        if (!TextUtils.isEmpty(qqUserAccount.getUin())) {
            loginHandle = getWtHandle(context);
        } else {
            loginHandle = getOpenHandle(context);
        }
        loginHandle.refresh(qqUserAccount, uiCallback);
    }

    public void logout(Context context, QQUserAccount account) {
        // Handles that were never created are skipped rather than built here.
        if (wtHandle != null) {
            wtHandle.clearAccount(account);
        }
        if (openHandle != null) {
            openHandle.onAccountReady(account);
        }
    }

}
