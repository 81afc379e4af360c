/*
 * Gives an app process lazily cached QQ, WX and inner login accounts plus a way to send login
 * commands to a content provider with ContentResolver.call. Each cached account is read on first
 * use under the class lock, and reloadUserAccounts re-reads the affected ones when a login message
 * id arrives. Commands issued while no LoginServiceAidl has been stored are wrapped in runnables,
 * kept in pendingRunnables, and a bind to LoginService is retried. Message ids also go to the
 * single LoginServiceListener through callbackListeners.
 */
package app.login.service;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.service.LoginProvider;
import com.tencent.qqlive.modules.login.service.LoginService;
import com.tencent.qqlive.modules.login.userinfo.InnerUserAccount;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import java.util.ArrayList;

import login.core.LoginReporter;
import login.core.Logger2;

public final class LoginServiceClient {

    /**
     * 保证可见性即可
     */
    public static volatile LoginServiceClient sInstance = null;
    /**
     * The application context, so the long-lived singleton keeps no caller's Activity reachable.
     */
    public Context context;
    public ContentResolver resolver;
    /**
     * QQ OpenId
     */
    public volatile QQUserAccount qqAccount;
    /**
     * 微信 OpenId
     */
    public volatile WXUserAccount wxAccount;
    /**
     * 内部 UserId，Session等凭证
     */
    public volatile InnerUserAccount innerAccount;

    /**
     * Integer.MIN_VALUE means not yet read. readMajorLoginType also yields MIN_VALUE when the
     * provider gives nothing, so a failed read is tried again on the next getMajorLoginType call.
     */
    public int majorLoginType = Integer.MIN_VALUE;

    /**
     * Only ever reset to Integer.MIN_VALUE here, which reloadUserAccounts does at the start of
     * every reload.
     */
    public volatile int reloadFlag = Integer.MIN_VALUE;

    /**
     * Stays null until stored through setService. While it is null, provider commands and sign-in
     * tasks are queued instead of run.
     */
    public LoginServiceAidl service;
    public final ServiceConnection serviceConnection = new LoginServiceConnection(this);
    public LoginServiceCallbackAidl callback = new LoginMessageReceiver(this);

    public volatile LoginServiceListener listener;

    /**
     * It is registered in the constructor with notifyForDescendants false, so changes announced
     * only for child URIs under the base URI do not reach it.
     */
    public final ContentObserver accountObserver = new LoginClientObserver(this, null);

    /**
     * Queued work waiting for the service; every add or clear in this class happens under the
     * class lock.
     */
    public ArrayList<Runnable> pendingRunnables;

    /**
     * The observer registration and the bind both start as soon as the client exists, so the first
     * getInstance call already begins connecting.
     */
    public LoginServiceClient(Context c) {
        this.context = c.getApplicationContext();
        this.resolver = context.getContentResolver();
        resolver.registerContentObserver(LoginProvider.getBaseUri(context),
                false, accountObserver);
        pendingRunnables = new ArrayList<>();
        bindLoginService();
    }

    /**
     * These static accessors and setters act on the given client's fields. Each set* returns the
     * value it stored, and the *Of methods forward to resetReloadFlag, reloadUserAccounts and
     * callbackListeners.
     */
    public static LoginServiceAidl getService(LoginServiceClient client) {
        return client.service;
    }

    public static LoginServiceCallbackAidl getCallback(LoginServiceClient client) {
        return client.callback;
    }

    public static Context getContext(LoginServiceClient client) {
        return client.context;
    }

    public static ContentResolver getResolver(LoginServiceClient client) {
        return client.resolver;
    }

    public static void resetReloadFlagOf(LoginServiceClient client) {
        client.resetReloadFlag();
    }

    public static ArrayList getPendingRunnables(LoginServiceClient client) {
        return client.pendingRunnables;
    }

    public static LoginServiceListener getListener(LoginServiceClient client) {
        return client.listener;
    }

    /**
     * Once a non-null service is stored, callProvider and both entry-finish methods run their work
     * at once instead of queuing it.
     */
    public static LoginServiceAidl setService(LoginServiceClient client, LoginServiceAidl service) {
        client.service = service;
        return service;
    }

    public static QQUserAccount setQQAccount(LoginServiceClient client, QQUserAccount account) {
        client.qqAccount = account;
        return account;
    }

    public static WXUserAccount setWXAccount(LoginServiceClient client, WXUserAccount account) {
        client.wxAccount = account;
        return account;
    }

    public static int setMajorLoginType(LoginServiceClient client, int type) {
        client.majorLoginType = type;
        return type;
    }

    public static void reloadAccountsOf(LoginServiceClient client, int msgId, int errCode) {
        client.reloadUserAccounts(msgId, errCode);
    }

    public static void notifyListenersOf(LoginServiceClient client, int msgId, int errCode, String errMsg) {
        client.callbackListeners(msgId, errCode, errMsg);
    }

    /**
     * Binds only while service is null; BIND_AUTO_CREATE creates LoginService if needed. Calls
     * made before the connection completes bind again with the same connection, and any exception
     * is logged rather than thrown.
     */
    public final void bindLoginService() {
        if (service == null) {
            try {
                Intent intent = new Intent(context, LoginService.class);
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                Logger2.errorWithThrowable("LoginServiceClient", e);
            }
        }
    }

    /**
     * @return sInstance 不可能为空
     */
    public static LoginServiceClient getInstance(Context context) {
        // Double-checked locking: the volatile sInstance lets the unlocked check see a fully built
        // client, and the locked recheck stops two threads from building two. Only the first
        // caller's context is ever used.
        if (sInstance == null) {
            synchronized (LoginServiceClient.class) {
                if (sInstance == null) {
                    sInstance = new LoginServiceClient(context);
                }
            }
        }
        return sInstance;
    }

    //region [CHECK ACCOUNTS]

    public int getMajorLoginType() {
        // The same double-checked pattern keyed on the MIN_VALUE sentinel. It shares the class
        // lock with reloadUserAccounts, so a lazy read and a reload never run inside the lock
        // together.
        if (majorLoginType == Integer.MIN_VALUE) {
            synchronized (LoginServiceClient.class) {
                if (majorLoginType == Integer.MIN_VALUE) {
                    majorLoginType = readMajorLoginType();
                    Logger2.info("LoginServiceClient", "majorLoginType :" + majorLoginType);
                }
            }
        }

        return majorLoginType;
    }

    public QQUserAccount getQQAccount() {
        // A null read leaves the field null, so each later call goes back to the provider until an
        // account is returned.
        if (qqAccount == null) {
            synchronized (LoginServiceClient.class) {
                if (qqAccount == null) {
                    qqAccount = readQQAccount();
                    Logger2.info("LoginServiceClient", "readQQUserAccount :" + qqAccount);
                }
            }
        }

        return qqAccount;
    }

    public InnerUserAccount getInnerAccount() {
        if (innerAccount == null) {
            synchronized (LoginServiceClient.class) {
                if (innerAccount == null) {
                    // buildInnerAccount calls getWXAccount or getQQAccount, which take this same
                    // class lock again; that works because Java monitors are reentrant.
                    innerAccount = buildInnerAccount();
                }
            }
        }

        return innerAccount;
    }

    public WXUserAccount getWXAccount() {
        if (wxAccount == null) {
            synchronized (LoginServiceClient.class) {
                if (wxAccount == null) {
                    wxAccount = readWXAccount();
                    Logger2.info("LoginServiceClient", "readWXUserAccount :" + wxAccount);
                }
            }
        }

        return wxAccount;
    }

    public boolean isQQLoggedIn() {
        final QQUserAccount qq = getQQAccount();
        return qq != null && qq.isValid();
    }

    public boolean isWXLoggedIn() {
        final UserAccount wx = getWXAccount();
        return wx != null && wx.isValid();
    }

    public boolean hasValidLogin() {
        return AccountValidator.isAccountValid(getMajorLoginType(), getQQAccount(), getWXAccount());
    }

    //endregion

    public final int readMajorLoginType() {
        return readInt(LoginProvider.CMD_GET_MAJOR_LOGIN_TYPE, Integer.MIN_VALUE);
    }

    public final QQUserAccount readQQAccount() {
        return readParcelable(LoginProvider.CMD_GET_QQ_ACCOUNT, QQUserAccount.class.getClassLoader());
    }

    public final WXUserAccount readWXAccount() {
        return readParcelable(LoginProvider.CMD_GET_WX_ACCOUNT, WXUserAccount.class.getClassLoader());
    }

    /**
     * Calls the provider and takes the Parcelable stored under "value". The class loader is set
     * first so the Bundle can unparcel the account class. It returns null on an exception, a null
     * Bundle or a missing key. Every read also retries the bind, so reading accounts can connect a
     * client whose earlier bind failed.
     */
    public final <T extends Parcelable> T readParcelable(String command, ClassLoader loader) {
        T value = null;
        try {
            Bundle result = resolver.call(LoginProvider.getBaseUri(context), command, null, null);
            if (result != null) {
                if (loader != null) {
                    result.setClassLoader(loader);
                }
                value = result.getParcelable("value");
            }
        } catch (Exception e) {
            Logger2.errorWithThrowable("LoginServiceClient", e);
        }
        bindLoginService(); // 绑定service
        return value;
    }

    /**
     * Does the same round trip as readParcelable for an int. defValue comes back on an exception,
     * a null Bundle or a missing key; for example readMajorLoginType gets MIN_VALUE and so stays
     * unread.
     */
    public final int readInt(String command, int defValue) {
        int value = defValue;
        try {
            Bundle result = resolver.call(LoginProvider.getBaseUri(context), command, null, null);
            if (result != null) {
                value = result.getInt("value", defValue);
            }
        } catch (Exception e) {
            Logger2.errorWithThrowable("LoginServiceClient", e);
        }
        bindLoginService(); // 绑定service
        return value;
    }


    //region [RELOAD]

    public final void resetReloadFlag() {
        reloadFlag = Integer.MIN_VALUE;
    }

    /**
     * Re-reads only what a message touches. Ids 10-12 and 30-32 refresh QQ, 20-22 and 40-42
     * refresh WX, the 3x and 4x groups also rebuild the inner account, and 70 re-reads the major
     * type. errCode 0 keeps the fresh value, -102 also sets state 1, and -10 (only in the 1x and
     * 2x groups) rebuilds the inner account too. Any other pair changes only reloadFlag.
     */
    public final void reloadUserAccounts(int msgId, int errCode) {
        resetReloadFlag();
        switch (msgId) {
            // QQ
            case 10:
            case 11:
            case 12:
                if (errCode == 0) {
                    synchronized (LoginServiceClient.class) {
                        qqAccount = readQQAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts qq :" + qqAccount);
                    }
                } else if (errCode == -102) {
                    synchronized (LoginServiceClient.class) {
                        qqAccount = readQQAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts qq Code_Token_Overdue:" + qqAccount);
                        if (qqAccount != null) {
                            // State 1 is set only on the object just read and cached in this
                            // process.
                            qqAccount.setAccountState(1);
                        }
                    }
                } else if (errCode == -10) {
                    synchronized (LoginServiceClient.class) {
                        qqAccount = readQQAccount();
                        // buildInnerAccount re-reads the major type and may return null, which
                        // clears the cached inner account.
                        innerAccount = buildInnerAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts qq Code_REFRESH_ERROR_NOT_LOGIN:" + qqAccount);
                    }
                }
                break;
            // WX
            case 20:
            case 21:
            case 22:
                if (errCode == 0) {
                    synchronized (LoginServiceClient.class) {
                        wxAccount = readWXAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts wx :" + wxAccount);
                    }
                } else if (errCode == -102) {
                    synchronized (LoginServiceClient.class) {
                        wxAccount = readWXAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts wx Code_Token_Overdue:" + wxAccount);
                        if (wxAccount != null) {
                            wxAccount.setAccountState(1);
                        }
                    }
                } else if (errCode == -10) {
                    synchronized (LoginServiceClient.class) {
                        wxAccount = readWXAccount();
                        innerAccount = buildInnerAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts wx Code_REFRESH_ERROR_NOT_LOGIN:" + wxAccount);
                    }
                }
                break;

            // QQ as main account
            case 30:
            case 31:
            case 32:
                if (errCode == 0) {
                    synchronized (LoginServiceClient.class) {
                        qqAccount = readQQAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts qq 1:" + qqAccount);
                        // This runs after the QQ read, so when QQ is the major login the inner
                        // account comes from the new QQ account.
                        innerAccount = buildInnerAccount();
                    }
                } else if (errCode == -102) {
                    synchronized (LoginServiceClient.class) {
                        qqAccount = readQQAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts qq 2 Code_Token_Overdue:" + qqAccount);
                        if (qqAccount != null) {
                            qqAccount.setAccountState(1);
                        }
                        // Both the QQ account and the inner account built from it are given state
                        // 1.
                        innerAccount = buildInnerAccount();
                        if (innerAccount != null) {
                            innerAccount.setAccountState(1);
                        }
                    }
                }
                break;
            // WX as main account
            case 40:
            case 41:
            case 42:
                if (errCode == 0) {
                    synchronized (LoginServiceClient.class) {
                        wxAccount = readWXAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts wx 1:" + wxAccount);
                        innerAccount = buildInnerAccount();
                    }
                } else if (errCode == -102) {
                    synchronized (LoginServiceClient.class) {
                        wxAccount = readWXAccount();
                        Logger2.info("LoginServiceClient", "reloadUserAccounts wx 2 Code_Token_Overdue:" + wxAccount);
                        if (wxAccount != null) {
                            wxAccount.setAccountState(1);
                        }
                        innerAccount = buildInnerAccount();
                        if (innerAccount != null) {
                            innerAccount.setAccountState(1);
                        }
                    }
                }
                break;
            // major login type
            case 70:
                if (errCode == 0) {
                    synchronized (LoginServiceClient.class) {
                        // Only the major type is refreshed here; the cached inner account derived
                        // from it is left as it was.
                        majorLoginType = readMajorLoginType();
                    }
                }
                break;
            default:
                break;
        }
    }

    //endregion

    //region [NOTIFY LOGIN ACCOUNT]

    public void notifyLoginResult(@LoginConstants.AccountType int type, boolean asMain, int errCode, String errMsg) {
        // The result goes to the provider under the keys account_type, asMain, code and source,
        // with errMsg stored under source. Like every callProvider command, it is queued if no
        // service is stored yet.
        Bundle params = new Bundle();
        params.putInt("account_type", type);
        params.putBoolean("asMain", asMain);
        params.putInt("code", errCode);
        params.putString("source", errMsg);
        callProvider(LoginProvider.CMD_LOGIN_RESULT, null, params);
    }

    public void notifyLoginState(@LoginConstants.AccountType int type, boolean asMain) {
        Bundle params = new Bundle();
        params.putInt("account_type", type);
        params.putBoolean("asMain", asMain);
        callProvider(LoginProvider.CMD_LOGIN_ACCOUNT, null, params);
    }

    /**
     * Wraps the finished QQ sign-in in a QQSsoLoginTask and runs it at once if a service is
     * stored. Otherwise it starts binding and empties the queue before adding the task, so after
     * repeated sign-ins only the latest waits; the clear also removes commands queued by
     * callProvider.
     */
    public void onQQEntryFinish2(final QQUserAccount userAccount, final boolean asMain, final int from) {
        Logger2.formatDebug("LoginServiceClient", "onQQEntryFinish(userAccount=%s,  asMain=%b, ,from=%d)",
                (userAccount == null) ? " null " : userAccount.toString(), asMain, from);
        final Runnable target = new QQSsoLoginTask(this, userAccount, asMain, from);
        if (service == null) {
            bindLoginService();
            synchronized (LoginServiceClient.class) {
                pendingRunnables.clear(); // 堆叠的情况下即可
                pendingRunnables.add(target);
                Logger2.info("LoginServiceClient", "onQQEntryFinish pendingRunnableList.size=" + pendingRunnables.size() + ", pendingRunnableList="  + pendingRunnables);
            }
        } else {
            target.run();
        }
    }


    /**
     * Follows the same queueing rule as onQQEntryFinish2, carrying wxCode in a LoginCodeTask.
     */
    public void onWXEntryFinish2(final String wxCode, final boolean asMain, final int from) {
        Logger2.formatDebug("LoginServiceClient", "onWXEntryFinish(wxCode=%s, asMain=%b,from=%d)", wxCode, asMain, from);

        final Runnable target = new LoginCodeTask(this, asMain, wxCode, from);
        if (service == null) {
            bindLoginService();
            synchronized (LoginServiceClient.class) {
                pendingRunnables.clear(); // 堆叠的情况下即可
                pendingRunnables.add(target);
                Logger2.info("LoginServiceClient", "onWXEntryFinish pendingRunnableList.size=" + pendingRunnables.size() + ", pendingRunnableList="  + pendingRunnables);
            }
        } else {
            target.run();
        }
    }

    /**
     * A null argument is ignored, and a second non-null listener throws, so the first listener set
     * stays for the life of the client.
     */
    public void setLoginListener(LoginServiceListener listener) {
        if (listener != null) {
            if (this.listener != null) {
                throw new RuntimeException("LoginServiceListener has already been set!");
            } else {
                this.listener = listener;
            }
        }
    }

    /**
     * Sends the command only when hasValidLogin holds; otherwise nothing is sent or reported.
     */
    public void scheduleRefreshLogin() {
        Logger2.formatDebug("LoginServiceClient", "scheduleRefreshLogin");
        if (hasValidLogin()) {
            callProviderMethod(LoginProvider.CMD_SCHEDULE_REFRESH_LOGIN);
        }
    }

    /**
     * With a valid login the start time goes to the provider under start_time. Otherwise the
     * result is reported at once with code -10 and the elapsed time; a start 1000 ms ago reports
     * 1000.
     */
    public void refreshLogin(long start) {
        Logger2.formatDebug("LoginServiceClient", "refreshLogin");
        if (hasValidLogin()) {
            Bundle params = new Bundle();
            params.putLong("start_time", start);
            callProvider(LoginProvider.CMD_REFRESH_LOGIN, null, params);
        } else {
            LoginReporter.reportLoginResult("0", true, -10, System.currentTimeMillis() - start);
        }
    }

    /**
     * The cache is cleared and the command is sent or queued under the class lock, so a lazy
     * getQQAccount waiting on that lock reads again only afterwards.
     */
    public void clearQQAccount(long start) {
        Logger2.formatDebug("LoginServiceClient", "notifyClearQQAccount() qq=%s", qqAccount);
        synchronized (LoginServiceClient.class) {
            qqAccount = null;
            Bundle params = new Bundle();
            params.putLong("start_time", start);
            callProvider(LoginProvider.CMD_CLEAR_QQ_ACCOUNT, null, params);
        }
    }

    /**
     * Follows the same pattern as clearQQAccount, for the WX account.
     */
    public void clearWXAccount(long start) {
        Logger2.formatDebug("LoginServiceClient", "notifyClearWXAccount() wx=%s", wxAccount);
        synchronized (LoginServiceClient.class) {
            wxAccount = null;
            Bundle params = new Bundle();
            params.putLong("start_time", start);
            callProvider(LoginProvider.CMD_CLEAR_WX_ACCOUNT, null, params);
        }
    }

    /**
     * Follows the same pattern as clearQQAccount, for the inner account.
     */
    public void clearInnerToken(long start) {
        Logger2.formatDebug("LoginServiceClient", "notifyClearInnerToken() inner=%s", innerAccount);
        synchronized (LoginServiceClient.class) {
            innerAccount = null;
            Bundle params = new Bundle();
            params.putLong("start_time", start);
            callProvider(LoginProvider.CMD_CLEAR_INNER_TOKEN, null, params);
        }
    }

    /**
     * Overwrites majorLoginType with a fresh read and builds from the account it names: 1 uses WX
     * and 2 uses QQ. Any other value, including the MIN_VALUE of a failed read, gives null. It
     * also gives null when that account is missing or its inner vuid is empty.
     */
    public final InnerUserAccount buildInnerAccount() {
        majorLoginType = readMajorLoginType();
        InnerUserAccount account = null;
        switch (majorLoginType) {
            case 1: // WX
                UserAccount wxAccount = getWXAccount();
                if (wxAccount != null && !(TextUtils.isEmpty(wxAccount.getInnerVuid()))) {
                    account = new InnerUserAccount(wxAccount.getInnerVuid(), wxAccount.getInnerVsession(), wxAccount.getOpenId(),
                            wxAccount.getNickName(), wxAccount.getHeadImgUrl(),
                            wxAccount.getInnerCreateTime(), wxAccount.getInnerExpire());
                }
                break;

            case 2: // QQ
                QQUserAccount qqAccount = getQQAccount();
                if (qqAccount != null && !(TextUtils.isEmpty(qqAccount.getInnerVuid()))) {
                    // For QQ the id passed on is the uin, or the open id when the uin is empty.
                    String openId = qqAccount.getUin();
                    if (TextUtils.isEmpty(openId)) {
                        openId = qqAccount.getOpenId();
                    }
                    account = new InnerUserAccount(qqAccount.getInnerVuid(), qqAccount.getInnerVsession(), openId,
                            qqAccount.getNickName(), qqAccount.getHeadImgUrl(),
                            qqAccount.getInnerCreateTime(), qqAccount.getInnerExpire());
                }
                break;

            default:
                break;
        }
        return account;
    }

    // account type 2 is QQ, 1 is WX
    public final void callbackListeners(final int msgId, final int errCode, final String errMsg) {
        Logger2.formatDebug("LoginServiceClient", "callbackListeners(msgId=%d, errCode=%d, errMsg=%s)", msgId, errCode, errMsg);
        if (listener == null) {
            return;
        }
        switch (msgId) {
            case 10:
                listener.onLoginFailed(false, 2, errCode, errMsg);
                break;
            case 11:
                listener.onInnerError(false, 2, errCode, errMsg);
                break;
            case 12:
                listener.onRefreshError(false, 2, errCode, errMsg);
                break;
            case 13:
                listener.onLoginCompleted(false, 2);
                break;
            case 20:
                listener.onLoginFailed(false, 1, errCode, errMsg);
                break;
            case 21:
                listener.onInnerError(false, 1, errCode, errMsg);
                break;
            case 22:
                listener.onRefreshError(false, 1, errCode, errMsg);
                break;
            case 23:
                listener.onLoginCompleted(false, 1);
                break;

            case 30:
                listener.onLoginFailed(true, 2, errCode, errMsg);
                break;
            case 31:
                listener.onInnerError(true, 2, errCode, errMsg);
                break;
            case 32:
                listener.onRefreshError(true, 2, errCode, errMsg);
                break;
            case 33:
                listener.onLoginCompleted(true, 2);
                break;
            case 40:
                listener.onLoginFailed(true, 1, errCode, errMsg);
                break;
            case 41:
                listener.onInnerError(true, 1, errCode, errMsg);
                break;
            case 42:
                listener.onRefreshError(true, 1, errCode, errMsg);
                break;
            case 43:
                listener.onLoginCompleted(true, 1);
                break;
            default:
                break;
        }
    }

    public final void callProviderMethod(String method) {
        callProvider(method, null, null);
    }

    /**
     * Without a stored service the call becomes a queued LoginCallTask, and only then is a bind
     * tried. With one, it goes straight to the provider; the returned Bundle is ignored and any
     * exception is only logged.
     */
    public final void callProvider(String method, String arg, Bundle extras) {
        if (service == null) {
            Runnable runnable = new LoginCallTask(this, method, arg, extras);
            synchronized (LoginServiceClient.class) {
                pendingRunnables.add(runnable);
                Logger2.info("LoginServiceClient", "callProvider pendingRunnableList.size=" + pendingRunnables.size() + ", pendingRunnableList="  + pendingRunnables);
            }
            bindLoginService();
        } else {
            try {
                resolver.call(LoginProvider.getBaseUri(context), method, arg, extras);
                Logger2.formatDebug("LoginServiceClient", "call do method:" + method);
            } catch (Exception e) {
                Logger2.errorWithThrowable("LoginServiceClient", e);
            }
        }
    }
}
