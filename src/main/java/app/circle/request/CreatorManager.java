/*
 * Fetches a user's anchor basic info and creator status over HttpEngine and fans the results out
 * to three listener lists. fetchAnchorBasicInfo and fetchCreatorStatus build protobuf requests
 * whose replies come back through AnchorBasicInfoCallback and CreatorStatusCallback. Those
 * callbacks call the static notify methods, which forward to the dispatch methods. The constructor
 * registers a CreatorLogoutListener with the global login manager, so a logout resets the stored
 * creator flags and the live account. getInstance returns the instance supplied by the holder
 * factory.
 */
package app.circle.request;

import android.text.TextUtils;

import com.tencent.qqlive.protocol.pb.AnchorBasicInfoRequest;
import com.tencent.qqlive.protocol.pb.CreatorStatusRequest;
import com.tencent.qqlive.protocol.pb.CreatorStatusResponse;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;
import app.live.api.login.LoginInfo;
import app.live.callback2.ResultCallback;
import app.live.room.LiveSdkLauncher;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.net.pb.response.QmfResponseHandler;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

import java.util.HashMap;

/**
 * 创作者状态检查、更新，直播鉴权管理器，管理登录，账号，创作者状态监听
 * 获取账号用户的创作者信息
 */
public class CreatorManager {

    /**
     * Public and non-final, so it can be replaced; getInstance returns whatever its get() yields,
     * and by default CreatorManagerHolder builds it.
     */
    public static ObjectFactory<CreatorManager> holder = new CreatorManagerHolder();

    public LoginCallback loginCallback;
    /**
     * Hears both login and refresh results, successes and failures.
     */
    public AccountListeners accountListeners;
    /**
     * Hears only results of requests sent with loggedIn true, and is told before accountListeners.
     */
    public AccountListeners loginListeners;
    public CreatorStatusListeners creatorStatusListeners;

    /**
     * The argument is ignored; CreatorManagerHolder passes null.
     */
    public CreatorManager(CreatorManagerHolder creatorManagerHolder) {
        this();
    }

    public CreatorManager() {
        loginCallback = new CreatorLogoutListener(this);
        accountListeners = new AccountListeners();
        loginListeners = new AccountListeners();
        creatorStatusListeners = new CreatorStatusListeners();

        // 监听全局登录状态，退出登录时清除直播登录状态
        LoginManagerHolder.getInstance().addCallback(loginCallback);
    }

    public static CreatorManager getInstance() {
        return holder.get();
    }

    /**
     * Reads AccountManager on each call, so it turns false as soon as clearLoginState stores a
     * null account.
     */
    public boolean isLoggedIn() {
        LiveAccount account = AccountManager.getInstance().getLiveAccount();
        // Logged in means a live account exists and its getVcuid() is not empty.
        return account != null && !TextUtils.isEmpty(account.getVcuid());
    }

    /**
     * 获取账号用户的创作者信息
     */
    public void fetchAnchorBasicInfo(boolean loggedIn) {
        // With loggedIn true the cookie holds the creator base service name and the url becomes
        // "/" + service + "/getCreatorBasicInfo"; with false both stay null and are set on the
        // request as null.
        String cookie = null;
        String url = null;
        if (loggedIn) {
            cookie = "trpc.ten_video_live.live_creator_base.LiveCreatorBase";
            url = "/" + cookie + "/" + "getCreatorBasicInfo";
        }


        // Identity params are read at send time; each getter falls back to an empty string or -1
        // when its source is missing, and the request is still sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("ilive_appid", getAppId());
        params.put("ilive_client_type", getClientType() + "");
        params.put("ilive_uid", getUid());
        AnchorBasicInfoRequest build = new AnchorBasicInfoRequest.Builder().request_params(params).build();
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setCookie(cookie);
        request.setUrl(url);
        request.setBody(build);
        request.usePost();
        // A new callback per request carries its own loggedIn value, so replies to overlapping
        // requests each keep their own path.
        request.setCallback(new AnchorBasicInfoCallback(this, loggedIn));
        request.execute();
    }

    public void refreshAnchorInfo() {
        // The stored creatorChecked flag decides which path the reply takes in
        // AnchorBasicInfoCallback.
        fetchAnchorBasicInfo(BusinessConfigKeys.creatorChecked.getValue());
    }

    /**
     * 获取创作者信息请求参数
     */
    public final String getAppId() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        // When no DeviceInfo2 is registered in ServiceRegistry, an empty id is sent.
        return deviceInfo == null ? "" : deviceInfo.getSessionId();
    }

    public final int getClientType() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        // -1 when DeviceInfo2 is missing; fetchAnchorBasicInfo then sends it as the string "-1".
        return deviceInfo == null ? -1 : deviceInfo.getRetryCount();
    }

    public String getUid() {
        LoginInfo loginInfo = LiveSdkLauncher.getUserProfile();
        // anchorUid is turned into a string, e.g. 12345 gives "12345"; no profile gives an empty
        // uid.
        return loginInfo == null ? "" : loginInfo.anchorUid + "";
    }


    /**
     * The static notify methods are the entry points the callback classes use; each one forwards
     * to a single dispatch method on the given manager.
     */
    public static void notifyAccountError(CreatorManager manager, int errorCode, String message) {
        manager.dispatchAccountError(errorCode, message);
    }

    public static void notifyCreatorFailure(CreatorManager manager, int errorCode, String message) {
        manager.dispatchCreatorError(errorCode, message);
    }

    public static void notifyAccountRefresh(CreatorManager manager, LiveAccount anchor) {
        manager.dispatchAccountRefresh(anchor);
    }

    public static void notifyAccountLogin(CreatorManager manager, LiveAccount anchor) {
        manager.dispatchAccountLogin(anchor);
    }

    /**
     * Reached from CreatorLogoutListener when the global login manager reports a logout.
     */
    public static void logout(CreatorManager manager) {
        manager.clearLoginState();
    }

    /**
     * 添加或删除账号监听
     */
    public void addAccountListener(ResultCallback<LiveAccount> callback) {
        accountListeners.add(callback);
    }

    public void removeAccountListener(ResultCallback<LiveAccount> callback) {
        accountListeners.remove(callback);
    }

    /**
     * 添加或删除登录监听
     */
    public void addLoginListener(ResultCallback<LiveAccount> callback) {
        loginListeners.add(callback);
    }

    public void removeLoginListener(ResultCallback<LiveAccount> callback) {
        loginListeners.remove(callback);
    }

    /**
     * 添加或删除用户的创作者状态信息监听
     */
    public void addCreatorStatusListener(ResultCallback<CreatorStatusResponse> callback) {
        creatorStatusListeners.add(callback);
    }

    public void removeCreatorStatusListener(ResultCallback<CreatorStatusResponse> callback) {
        creatorStatusListeners.remove(callback);
    }

    /**
     * Login listeners are told first, then the same account goes to accountListeners through
     * dispatchAccountRefresh.
     */
    public final void dispatchAccountLogin(LiveAccount anchor) {
        for (ResultCallback<LiveAccount> callback : loginListeners.getAll()) {
            callback.onSuccess(anchor);
        }
        dispatchAccountRefresh(anchor);
    }

    public final void dispatchAccountRefresh(LiveAccount anchor) {
        for (ResultCallback<LiveAccount> callback : accountListeners.getAll()) {
            callback.onSuccess(anchor);
        }
    }

    /**
     * Failure counterpart of dispatchAccountLogin: loginListeners first, then accountListeners
     * through dispatchCreatorError.
     */
    public final void dispatchAccountError(int errorCode, String errorMessage) {
        for (ResultCallback<LiveAccount> callback : loginListeners.getAll()) {
            callback.onFailure(errorCode, errorMessage);
        }
        dispatchCreatorError(errorCode, errorMessage);
    }

    public final void dispatchCreatorError(int errorCode, String errorMessage) {
        for (ResultCallback<LiveAccount> callback : accountListeners.getAll()) {
            callback.onFailure(errorCode, errorMessage);
        }
    }

    public void fetchCreatorStatus() {
        // The vuid must be a non-empty digit string; otherwise creator status listeners get -1 at
        // once and no request is sent. A digit string beyond the long range still makes parseLong
        // throw NumberFormatException.
        String accountId = AccountManager.getInstance().getVuserId();
        if (TextUtils.isEmpty(accountId) || !TextUtils.isDigitsOnly(accountId)) {
            // 账号未登录
            dispatchCreatorStatusError(-1, "vuid has not login");
            return;
        }
        long vuid = Long.parseLong(accountId);
        CreatorStatusRequest request = new CreatorStatusRequest.Builder().vuid(vuid).build();
        // The reply goes to CreatorStatusCallback, which reports success or failure to
        // creatorStatusListeners through the notify methods.
        CreatorStatusCallback callback = new CreatorStatusCallback(this);
        HttpRequest httpRequest = HttpEngine.newRequest(QmfResponseHandler.class);
        httpRequest.usePost();
        httpRequest.setBody(request);
        httpRequest.setCallback(callback);
        httpRequest.execute();
    }

    public static void notifyCreatorStatus(CreatorManager manager, CreatorStatusResponse info) {
        manager.dispatchCreatorStatus(info);
    }

    public final void dispatchCreatorStatus(CreatorStatusResponse info) {
        for (ResultCallback<CreatorStatusResponse> callback : creatorStatusListeners.getAll()) {
            callback.onSuccess(info);
        }
    }

    public final void dispatchCreatorStatusError(int errorCode, String errorMessage) {
        for (ResultCallback<CreatorStatusResponse> callback : creatorStatusListeners.getAll()) {
            callback.onFailure(errorCode, errorMessage);
        }
    }

    public static void notifyCreatorStatusError(CreatorManager manager, int errorId, String errorMessage) {
        manager.dispatchCreatorStatusError(errorId, errorMessage);
    }

    /**
     * Resets the three stored flags and drops the live account, so isLoggedIn turns false and the
     * next refreshAnchorInfo passes creatorChecked false.
     */
    public final void clearLoginState() {
        BusinessConfigKeys.creatorDialogShown.setValue(false);
        BusinessConfigKeys.creatorChecked.setValue(false);
        BusinessConfigKeys.liveProtocolAgreed.setValue(false);
        AccountManager.getInstance().setLiveAccount(null);
    }

    /**
     * These ListenerList subclasses fix the callback type each list holds.
     */
    public static class CreatorStatusListeners extends ListenerList<ResultCallback<CreatorStatusResponse>> {
    }

    public static class AccountListeners extends ListenerList<ResultCallback<LiveAccount>> {
    }
}
