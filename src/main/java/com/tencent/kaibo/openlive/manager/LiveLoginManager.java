/*
 * Tracks the Live SDK login state in one shared instance and passes login results on to registered
 * UnregisterListener callbacks. login() moves the volatile status to LoggingIn under a lock. It
 * then builds a LoginInfo from the device config service and the account manager and hands it,
 * with the reporter callback, to LiveLoginSdk. refreshLogin() reuses the same builder without
 * touching the status. isLoggedIn() drops a stale Success back to NoLogin when the creator uid is
 * empty or "0", and logout() resets the status and blanks the stored auth entries.
 */
package com.tencent.kaibo.openlive.manager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;

import app.live.api.login.LoginInfoCallback;
import app.account.AccountManager;
import app.lifecycle.AppLifecycle;
import app.log.api.Logger2;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;
import app.live.callback2.LiveListener;
import app.live.callback2.UnregisterListener;
import app.circle.request.CreatorManager;
import app.circle.request.LiveLoginManagerHolder;
import app.circle.request.LoginStatusListener;
import app.lib.live.LiveLoginSdk;
import app.lib.sdk.base.api.login.LoginInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;

/**
 * Live 业务登录管理器。
 */
public final class LiveLoginManager extends ListenerList<UnregisterListener>
        implements LiveListener {

    /**
     * Source-only marker for the three status ints held in loginStatus: 0 not logged in, 1 login
     * in progress, 2 logged in.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface LoginStatus {
        int NoLogin = 0;
        int LoggingIn = 1;
        int Success = 2;
    }

    /**
     * The shared instance comes from this factory, and getInstance() returns whatever its get()
     * yields.
     */
    public static final ObjectFactory<LiveLoginManager> factory = new LiveLoginManagerHolder();

    public static LiveLoginManager getInstance() {
        return factory.get();
    }

    /**
     * Volatile, so the unlocked reads in isLoggedIn see the latest write; writes go through
     * setLoginStatus, which takes the same lock as the check in login().
     */
    public volatile int loginStatus = LoginStatus.NoLogin;

    /**
     * Passed to LiveLoginSdk.login. It is built around this manager and also receives the -1
     * failure raised in createLoginInfo.
     */
    public final LoginInfoCallback reporter = new LoginStatusListener(this);

    /**
     * 构建 Live 登录信息；业务配置或内部账号缺失时返回 null。
     */
    public LoginInfo createLoginInfo() {
        LoginInfo liveLoginInfo = new LoginInfo();
        DeviceInfo2 businessConfig = ServiceRegistry.get(DeviceInfo2.class);
        // A missing config is reported through the reporter as error -1 before returning null. A
        // missing inner account below returns null with only a log line.
        if (businessConfig == null) {
            reporter.onFailure(-1, "Cloud find IBusinessConfig from ProxyContainer!");
            return null;
        }
        liveLoginInfo.sessionId = businessConfig.getSessionId();
        liveLoginInfo.userId = AccountManager.getInstance().getVuserId();
        // The login type keeps its default when neither WX nor QQ is logged in, and valid is set
        // to true only on this branch.
        if(AccountManager.getInstance().getInnerAccount() != null) {
            liveLoginInfo.accountId = AccountManager.getInstance().getInnerAccount().getId();
            if (AccountManager.getInstance().isWXLoggedIn()) {
                liveLoginInfo.loginType = LoginType.WX;
            } else if(AccountManager.getInstance().isQQLoggedIn()){
                liveLoginInfo.loginType = LoginType.QQ;
            }
            liveLoginInfo.valid = true;
        }else{
            Logger2.logVerbose("OpenLiveLoginImpl", "inner account is null");
            return null;
        }

        return liveLoginInfo;
    }

    public void login() {
        synchronized (this) {
            // Check and set happen under one lock, so two concurrent calls cannot both start a
            // login. Only LoggingIn blocks here, so a call made while the status is Success starts
            // a fresh login.
            if (loginStatus == LoginStatus.LoggingIn) {
                return;
            }
            Logger2.logVerbose("OpenLiveLoginImpl", "doLiveLogin LoginStatus = " + loginStatus);
            setLoginStatus(LoginStatus.LoggingIn);
        }

        LoginInfo liveLoginInfo = createLoginInfo();
        if(liveLoginInfo == null){
            // Without this reset the status would stay LoggingIn, and every later login() would
            // return early.
            setLoginStatus(LoginStatus.NoLogin);
            return;
        }
        Logger2.warnIfEnabled("OpenLiveLoginImpl", liveLoginInfo.userId + " " + liveLoginInfo.accountId +" " +liveLoginInfo.loginType+ " " +liveLoginInfo.sessionId);
        // Once this SDK call is made, login() itself does not move the status past LoggingIn.
        LiveLoginSdk.login(liveLoginInfo, reporter);
    }

    public void logout() {
        // The status is reset even when no activity is available, in which case the stored auth
        // values are left as they are.
        setLoginStatus(LoginStatus.NoLogin);
        Activity topActivity = AppLifecycle.getTopActivity();
        if (topActivity == null) {
            return;
        }
        // commit() writes synchronously, leaving authid and authkey empty and authtype at -1.
        SharedPreferences preferences = topActivity.getSharedPreferences("ilivesdk", 0);
        preferences.edit().putString("authid", "")
                .putString("authkey", "")
                .putInt("authtype", -1).commit();
    }

    public boolean isLoggedIn() {
        String openLiveUid = CreatorManager.getInstance().getUid();
        Logger2.logVerbose("OpenLiveLoginImpl", "isLogan: openLiveUid = " + openLiveUid);
        // Example: status 2 with uid "0" is dropped to 0 here, so the method returns false.
        if (loginStatus == LoginStatus.Success && (TextUtils.isEmpty(openLiveUid) || TextUtils.equals("0", openLiveUid))) {
            setLoginStatus(LoginStatus.NoLogin);
        }
        return loginStatus == LoginStatus.Success;
    }

    /**
     * Unlike login(), this neither checks nor changes loginStatus.
     */
    public void refreshLogin() {
        LoginInfo liveLoginInfo = createLoginInfo();
        if(liveLoginInfo == null){
            return;
        }
        LiveLoginSdk.refreshLogin(liveLoginInfo);
    }

    public final void setLoginStatus(@LoginStatus int loginStatus) {
        synchronized (this) {
            this.loginStatus = loginStatus;
        }
    }

    public final void notifyLoginSuccess() {
        Iterator<UnregisterListener> it = getListeners().iterator();
        while (it.hasNext()) {
            UnregisterListener next = it.next();
            next.onSuccess();
        }
    }

    public final void notifyFailure(int errorCode, String errorMessage) {
        Iterator<UnregisterListener> it = getListeners().iterator();
        while (it.hasNext()) {
            UnregisterListener next = it.next();
            next.onFailure(errorCode, errorMessage);
        }
    }

    public final void notifyUnregistered(UnregisterStatus status) {
        Iterator<UnregisterListener> it = getListeners().iterator();
        while (it.hasNext()) {
            UnregisterListener next = it.next();
            // Maps by ordinal, so UnregisterStatus and LiveUnregisterStatus must list their values
            // in the same order; for example, ordinal 1 becomes LiveUnregisterStatus.get(1).
            next.onUnregistered(LiveUnregisterStatus.get(status.ordinal()));
        }
    }

    /**
     * Static forwarders that let any holder of a manager reference drive its status and
     * notifications.
     */
    public static void setLoginStatusOf(LiveLoginManager manager, int loginStatus) {
        manager.setLoginStatus(loginStatus);
    }

    public static void notifyLoginSuccessOf(LiveLoginManager manager) {
        manager.notifyLoginSuccess();
    }

    public static void notifyFailureOf(LiveLoginManager manager, int errorCode, String errorMessage) {
        manager.notifyFailure(errorCode, errorMessage);
    }

    public static void notifyUnregisterOf(LiveLoginManager manager, UnregisterStatus status) {
        manager.notifyUnregistered(status);
    }
}
