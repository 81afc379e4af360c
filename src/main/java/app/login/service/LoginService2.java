/*
 * Keeps QQ and WX login tokens refreshed and reports account changes to listeners, through one
 * process-wide instance built by getInstance. Accounts and the major login type are stored in
 * LoginSpConfig; this class reads and clears the accounts and writes only the major type.
 * Refreshes are driven by RTC alarms, one PendingIntent per account type, whose next times and
 * retry counts sit in static fields, and by refreshLoginIfFailed. Events are queued as integer
 * codes on a private HandlerThread through LoginMsgBroadcastTask, and dispatchLoginEvent maps
 * those codes to AccountListener calls. registerAlarmReceiver must run before alarms can reach the
 * receiver, and destroy cancels the alarms and unregisters it.
 */
package app.login.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import login.core.LoginConfig;
import login.core.LoginReporter;
import login.core.Logger2;
import e.n.u.e.b.qqlogin.QQFastLoginManager;

import java.util.Date;

public final class LoginService2 {

    private static final String TAG = "LoginServiceImpl";

    public final AlarmManager alarmManager;

    /**
     * Set once by getInstance under the class lock; volatile so the unlocked first check never
     * sees a half-built object.
     */
    public volatile static LoginService2 instance = null;
    /**
     * register and unregister both synchronize on this list object.
     */
    public RemoteCallbackList<LoginServiceCallbackAidl> callbacks;
    public Handler handler;
    /**
     * Built once in the constructor; cancel and set always use these same objects, so setting a
     * new alarm replaces the previous one of that type.
     */
    public PendingIntent qqAlarmIntent;
    public PendingIntent wxAlarmIntent;
    public Context context;
    /**
     * Static, filled by the constructor from the package name; they stay empty until the first
     * instance exists, and every new instance overwrites them.
     */
    public static String qqAlarmAction = "";
    public static String wxAlarmAction = "";
    public static String wakeLockTag = "";

    /**
     * Counts of one-minute retries; a restart schedule sets them to 0, and refreshLoginIfFailed
     * sets one to 0 when its account no longer passes isValid().
     */
    public static volatile int wxRetryTimes = 0;
    public static volatile int qqRetryTimes = 0;
    /**
     * Epoch milliseconds of the pending alarm, 0 when none; the cancel methods zero them and the
     * schedule methods compare against them to avoid setting the same time twice.
     */
    public static volatile long qqNextAlarmTime = 0;
    public static volatile long wxNextAlarmTime = 0;
    /**
     * Created lazily by acquireWakeLock and then reused.
     */
    public PowerManager.WakeLock wakeLock;

    public QQLoginRequestHandler qqLoginWorker;
    public WXLoginRequestHandler wxLoginWorker;
    /**
     * While set, doQQRefresh and doWXRefresh send no request and only post the overdue event;
     * requestQQLogin and requestWXLogin clear them.
     */
    public boolean qqAccountOverdue = false;
    public boolean wxAccountOverdue = false;
    /**
     * Set by requestQQLogin and requestWXLogin; while true, a refresh only reports -103 and sends
     * nothing.
     */
    public boolean qqLoginDoing = false;
    public boolean wxLoginDoing = false;

    public LoginService2(Context context) {
        Logger2.info(TAG, "LoginServiceImpl()");
        // All posted events run one at a time, in posting order, on this thread; it must be
        // started before getLooper, which returns null for a thread that is not alive.
        HandlerThread mLoginThread = new HandlerThread("LoginServiceImpl");
        mLoginThread.start();

        handler = new Handler(mLoginThread.getLooper());
        // The application context is kept so the static singleton does not hold a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        qqAlarmAction = this.context.getPackageName() + ".module.login.AlarmQQ";
        wxAlarmAction = this.context.getPackageName() + ".module.login.AlarmWX";
        wakeLockTag = this.context.getPackageName() + ".LoginWakeLock";
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and only updates its
        // extras, so repeated construction yields the same broadcast targets.
        qqAlarmIntent = PendingIntent.getBroadcast(this.context, 1, new Intent(qqAlarmAction),
                PendingIntent.FLAG_UPDATE_CURRENT);
        wxAlarmIntent = PendingIntent.getBroadcast(this.context, 2, new Intent(wxAlarmAction),
                PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);

        // Each worker gets its listener before any request can be sent; the listener fields are
        // already set because field initializers run before the constructor body.
        qqLoginWorker = new QQLoginRequestHandler();
        qqLoginWorker.setListener(qqTokenListener);
        wxLoginWorker = new WXLoginRequestHandler();
        wxLoginWorker.setListener(wxTokenListener);
        callbacks = new RemoteCallbackList<>();
        LoginConfig.setLoginLogger(new ImplRefHolder(this));
    }

    /**
     * The first caller's context builds the instance; contexts passed on later calls are ignored.
     */
    public static LoginService2 getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginService2.class) {
                if (instance == null) {
                    LoginService2 service = new LoginService2(context);
                    instance = service;
                }
            }
        }

        return instance;
    }


    /**
     * Writes 0 only when the type differs; setMajorLoginType checks again and posts event 70 on a
     * change.
     */
    public void resetMajorLoginType() {
        if (this.getMajorLoginType() != 0) {
            setMajorLoginType(0);
        }
    }

    /**
     * Clears the stored QQ account without sending a logout request.
     */
    public void clearQQAccountKeepToken() {
        clearQQAccount(false);
    }

    /**
     * Clears the stored QQ account and also sends a logout request for it.
     */
    public void clearQQAccountWithToken() {
        clearQQAccount(true);
    }

    // Account type 1 is WX, 2 is QQ.
    public void notifyAccountCleared(@LoginConstants.AccountType int accountType, boolean isMainAccount) {
        if (accountType == 2) {
            postLoginEvent(isMainAccount ? 33 : 13, 0, null);
        } else if (accountType == 1) {
            postLoginEvent(isMainAccount ? 43 : 23, 0, null);
        }
    }

    /**
     * Example: QQ as main account with errorCode -1 posts 30, which dispatchLoginEvent turns into
     * onLoginError(true, 2, -1, msg).
     */
    public void notifyLoginResult(@LoginConstants.AccountType int accountType, boolean isMainAccount, int errorCode, String errorMessage) {
        if (accountType == 2) {
            postLoginEvent(isMainAccount ? 30 : 10, errorCode, errorMessage);
        } else if (accountType == 1) {
            postLoginEvent(isMainAccount ? 40 : 20, errorCode, errorMessage);
        }
    }

    /**
     * The account is read before storage is cleared, otherwise the logout request and the event
     * would have nothing to act on. Events and alarm cancellation happen only when the old account
     * passed hasInnerSession(). When triggerEvent is true, a logout request is also sent.
     */
    public final void clearQQAccount(boolean triggerEvent) {
        Logger2.info(TAG, "notifyClearQQAccount");
        QQUserAccount userAccount = getQQAccount();
        LoginSpConfig.getInstance().clearQQUserAccount();
        if (userAccount != null && userAccount.hasInnerSession()) {
            cancelQQAlarm();
            if (triggerEvent) {
                qqLoginWorker.sendLogoutRequest(userAccount);
            }
            // resetMajorLoginType posts event 70 before event 31 is posted, so on the single
            // handler thread the type change is handled first.
            if (this.getMajorLoginType() == 2) {
                resetMajorLoginType();
                postLoginEvent(31, 0, null);
            } else {
                postLoginEvent(11, 0, null);
            }
        }
    }

    /**
     * Same order as clearQQAccount, but it checks isValid() and uses WX codes 41/21.
     */
    public final void clearWXAccount(boolean triggerEvent) {
        Logger2.info(TAG, "notifyClearWXAccount");
        WXUserAccount userAccount = getWXAccount();
        LoginSpConfig.getInstance().clearWXAccount();
        // An account that fails isValid() is still removed from storage, but it gets no alarm
        // cancel, no logout and no event.
        if (userAccount != null && userAccount.isValid()) {
            cancelWXAlarm();
            if (triggerEvent) {
                wxLoginWorker.sendLogoutRequest(userAccount);
            }
            if (this.getMajorLoginType() == 1) {
                resetMajorLoginType();
                postLoginEvent(41, 0, null);
            } else {
                postLoginEvent(21, 0, null);
            }
        }
    }

    public void clearWXAccountKeepToken() {
        clearWXAccount(false);
    }

    public void clearWXAccountWithToken() {
        clearWXAccount(true);
    }

    /**
     * Queuing instead of calling listeners inline lets callers on any thread return at once, and
     * events keep their posting order.
     */
    public final void postLoginEvent(int eventType, int errCode, String msg) {
        this.handler.post(new LoginMsgBroadcastTask(this, eventType, errCode, msg));
    }

    // Event codes: 1x QQ, 2x WX, 3x/4x the same for the major account; x0 result, x1 cleared, x2 overdue.
    public final void dispatchLoginEvent(int eventType, int errCode, String msg) {
        AccountListener accountListener = LoginConfig.getAccountListener();
        // With no listener set, the event is dropped, not kept for later.
        if (accountListener == null) {
            return;
        }
        switch (eventType) {
            case 10:
                accountListener.onLoginError(false, 2, errCode, msg);
                break;
            case 11:
                accountListener.onAccountCleared(false, 2);
                break;
            case 12:
                accountListener.onAccountOverdue(false, 2, errCode);
                break;
            case 20:
                accountListener.onLoginError(false, 1, errCode, msg);
                break;
            case 21:
                accountListener.onAccountCleared(false, 1);
                break;
            case 22:
                accountListener.onAccountOverdue(false, 1, errCode);
                break;
            case 30:
                accountListener.onLoginError(true, 2, errCode, msg);
                break;
            case 31:
                accountListener.onAccountCleared(true, 2);
                break;
            case 32:
                accountListener.onAccountOverdue(true, 2, errCode);
                break;
            case 40:
                accountListener.onLoginError(true, 1, errCode, msg);
                break;
            case 41:
                accountListener.onAccountCleared(true, 1);
                break;
            case 42:
                accountListener.onAccountOverdue(true, 1, errCode);
                break;
            // Codes outside the twelve listed, such as 70 from setMajorLoginType, reach no
            // listener method.
            default:
                break;
        }
    }

    /**
     * The event is posted before the flag is set; once set, the flag makes doQQRefresh send no
     * request until requestQQLogin or setQQAccountOverdue clears it.
     */
    public final void markQQAccountOverdue() {
        if (this.getMajorLoginType() == 2) {
            this.postLoginEvent(32, -102, null);
        } else {
            this.postLoginEvent(12, -102, null);
        }

        this.qqAccountOverdue = true;
    }

    /**
     * A null callback is ignored; RemoteCallbackList itself removes callbacks whose process dies.
     */
    public void registerCallback(LoginServiceCallbackAidl callback) throws RemoteException {
        Logger2.formatDebug(TAG, "registerCallback(callback=%s)", callback);
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            callbacks.register(callback);
        }
    }

    public void unregisterCallback(LoginServiceCallbackAidl callback) throws RemoteException {
        Logger2.formatDebug(TAG, "unregisterCallback(callback=%s)", callback);
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            callbacks.unregister(callback);
        }
    }

    /**
     * Writes and posts event 70 only on a real change, so setting the current type again does
     * nothing.
     */
    public void setMajorLoginType(int majorLoginType) {
        int curMajor = LoginSpConfig.getInstance().getMajorLoginType();
        Logger2.formatDebug(TAG, "setMajorLoginType(newMajor=%d) currMajorLoginType=%d", majorLoginType, curMajor);
        if (majorLoginType != curMajor) {
            LoginSpConfig.getInstance().setMajorLoginType(majorLoginType);
            postLoginEvent(70, 0, null);
        }
    }


    /**
     * unregisterReceiver throws when the receiver was never registered; that exception is
     * swallowed so destroy also completes when registerAlarmReceiver failed or never ran.
     */
    public void destroy() {
        cancelQQAlarm();
        cancelWXAlarm();

        try {
            context.unregisterReceiver(alarmReceiver);
        } catch (Exception ignore) {
        }
        Logger2.formatDebug(TAG, "onDestroy()");
    }

    /**
     * Both types are tried with the same start time; each do*Refresh itself reports a missing,
     * busy or overdue account instead of sending a request.
     */
    public void refreshLogin(long firstTs) {
        Logger2.formatDebug(TAG, "refreshLogin() wx=%s qq=%s", getWXAccount(), getQQAccount());
        doQQRefresh(firstTs);
        doWXRefresh(firstTs);
    }

    /**
     * Priority order. First, a QQ account whose getInnerCreateTime()+getInnerExpire() is not later than now is refreshed, then
     * the method returns. Otherwise the same check runs for WX. Only if neither applies do the
     * retry counters or overdue flags decide.
     */
    public void refreshLoginIfFailed() {
        Logger2.formatDebug(TAG, "refreshLoginIfFailed() retryWXRefreshTimes=%d, retryQQRefreshTimes=%d isQQAccountOverdue:" + this.qqAccountOverdue + " isWXAccountOverdue:" + this.wxAccountOverdue, wxRetryTimes, qqRetryTimes);
        long firstTs;
        if (this.hasValidQQAccount()) {
            UserAccount userAccount = getQQAccount();
            // Example: created at 1,000,000 with expire 3,600,000 gives 4,600,000; a clock at or
            // past 4,600,000 triggers the refresh.
            long expiredTime = userAccount.getInnerCreateTime() + userAccount.getInnerExpire();
            firstTs = System.currentTimeMillis();
            if (expiredTime <= firstTs) {
                LoginReporter.reportLoginStart("1", this.getMajorLoginType() == 2);
                doQQRefresh(firstTs);
                return;
            }
        }

        if (this.hasValidWXAccount()) {
            UserAccount userAccount = getWXAccount();
            long expiredTime = userAccount.getInnerCreateTime() + userAccount.getInnerExpire();
            firstTs = System.currentTimeMillis();
            if (expiredTime <= firstTs) {
                LoginReporter.reportLoginStart("2", this.getMajorLoginType() == 1);
                doWXRefresh(firstTs);
                return;
            }
        }

        // With neither flag set, a positive retry count marks an earlier failed refresh; both
        // types may be retried in this one call, WX first.
        if (!this.qqAccountOverdue && !this.wxAccountOverdue) {
            if (wxRetryTimes > 0) {
                if (this.hasValidWXAccount()) {
                    LoginReporter.reportLoginStart("2", this.getMajorLoginType() == 1);
                    this.doWXRefresh(System.currentTimeMillis());
                } else {
                    // A pending retry whose account no longer passes isValid() is dropped.
                    wxRetryTimes = 0;
                }
            }

            if (qqRetryTimes > 0) {
                if (this.hasValidQQAccount()) {
                    LoginReporter.reportLoginStart("1", this.getMajorLoginType() == 2);
                    this.doQQRefresh(System.currentTimeMillis());
                } else {
                    qqRetryTimes = 0;
                }
            }

        } else {
            // With either flag set the retry counts are not consulted; each overdue type goes
            // through its do*Refresh, which with the flag still set posts the overdue event and
            // reports -102 rather than sending a request.
            if (this.qqAccountOverdue) {
                LoginReporter.reportLoginStart("1", this.getMajorLoginType() == 2);
                this.doQQRefresh(System.currentTimeMillis());
            }

            if (this.wxAccountOverdue) {
                LoginReporter.reportLoginStart("2", this.getMajorLoginType() == 1);
                this.doWXRefresh(System.currentTimeMillis());
            }
        }
    }

    /**
     * Both checks use isValid(); each type schedules from its stored times with its retry count
     * reset, WX first.
     */
    public void scheduleRefreshOnRestart() {
        UserAccount wxUserAccount = getWXAccount();
        if (wxUserAccount != null && wxUserAccount.isValid()) {
            scheduleRefreshTokenWX(true);
        }

        QQUserAccount qqUserAccount = getQQAccount();
        if (qqUserAccount != null && qqUserAccount.isValid()) {
            scheduleRefreshTokenQQ(true);
        }
    }

    /**
     * Order matters: the old account is logged out of QQFastLoginManager and pending refresh and
     * logout requests are cancelled and reported as -104 before the new login; clearing the
     * overdue flag lets later refreshes proceed.
     */
    public void requestQQLogin(QQUserAccount account, boolean postEvent, int from) {
        Logger2.formatDebug(TAG, "doQQLoginRequest(qqUserAccount=%s,from=%d)", account, from);
        this.syncQQLoginType(account);
        this.reportQQRefreshCancel();
        this.qqLoginDoing = true;
        this.qqAccountOverdue = false;
        this.qqLoginWorker.sendLoginRequest(account, postEvent, from);
    }

    public void requestWXLogin(String wxCode, boolean postEvent, int from) {
        // The authorization code itself is not written to the log.
        Logger2.formatDebug(TAG, "doWXLoginRequest(wxCode=%s,from=%d)", TextUtils.isEmpty(wxCode) ? "" : "***", from);
        this.reportWXRefreshCancel();
        this.wxLoginDoing = true;
        this.wxAccountOverdue = false;
        // A new account carrying only the authorization code is sent; the stored WX account is not
        // reused.
        final WXUserAccount userAccount = new WXUserAccount();
        userAccount.setWxCode(wxCode);
        this.wxLoginWorker.sendLoginRequest(userAccount, postEvent, from);
    }

    /**
     * Forwards on the caller's thread, not through the handler.
     */
    public void sendEventBundle(int eventType, Bundle dataMap) {
        LoginConfig.getLoginEventHandler().onEvent(eventType, dataMap);
    }

    public Bundle invokeBundleCall(String methodName, Bundle params) {
        return LoginConfig.getLoginEventCallback().onEvent(methodName, params);
    }

    // Major login type 1 is WX, 2 is QQ.
    public void handleClearInnerToken() {
        Logger2.info(TAG, "notifyClearInnerToken");
        switch (this.getMajorLoginType()) {
            case 2:
                this.clearQQAccountWithToken();
                break;
            case 1:
                this.clearWXAccountWithToken();
        }

        // This also covers a clear that skipped its own reset because the stored account failed
        // its session or validity check, and it runs for type 0 or unknown types too.
        this.resetMajorLoginType();
    }

    /**
     * Only acts when a login state callback is registered and isLoggingIn() disagrees with whether
     * getUin() is non-empty. A non-empty getUin() sets major type 1, an empty one sets 2.
     */
    public final void syncQQLoginType(QQUserAccount account) {
        if (LoginConfig.getLoginStateCallback() != null) {
            // account must be non-null, since getUin() is called on it without a check.
            final boolean gotUin = !TextUtils.isEmpty(account.getUin());
            if (LoginConfig.isLoggingIn() != gotUin) {
                LoginConfig.getLoginStateCallback().onState(gotUin ? 1 : 2);
            }
        }
    }

    /**
     * Feeds the restored account straight to qqTokenListener with code 0, so no request is sent.
     */
    public void refreshQQLogin() {
        QQUserAccount userAccount = LoginSpConfig.getInstance().restoreQQUserAccount();
        qqTokenListener.onLoginFinished(0, userAccount, true);
    }

    public void refreshWXLogin() {
        WXUserAccount userAccount = LoginSpConfig.getInstance().restoreWXUserAccount();
        wxTokenListener.onLoginFinished(0, userAccount, true);
    }

    /**
     * Both actions share one receiver; a failed registration is only logged, and onReady is still
     * called.
     */
    public void registerAlarmReceiver() {
        IntentFilter alarmFilter = new IntentFilter();
        alarmFilter.addAction(qqAlarmAction);
        alarmFilter.addAction(wxAlarmAction);

        try {
            this.context.registerReceiver(alarmReceiver, alarmFilter);
        } catch (Exception e) {
            Logger2.errorWithThrowable(TAG, e);
        }
        AccountListener accountListener = LoginConfig.getAccountListener();
        if (accountListener != null) {
            accountListener.onReady();
        }
    }

    /**
     * Read from LoginSpConfig on every call, never cached; in this class 0 means none, 1 WX and 2
     * QQ.
     */
    public int getMajorLoginType() {
        return LoginSpConfig.getInstance().getMajorLoginType();
    }

    public QQUserAccount getQQAccount() {
        return LoginSpConfig.getInstance().getQQUserAccount();
    }

    public WXUserAccount getWXAccount() {
        return LoginSpConfig.getInstance().getWXUserAccount();
    }

    public final boolean hasValidWXAccount() {
        UserAccount account = getWXAccount();
        return account != null && account.isValid();
    }

    /**
     * Checks only isValid(), unlike AccountValidator and doQQRefresh, which also require an inner
     * session.
     */
    public final boolean hasValidQQAccount() {
        QQUserAccount qqUserAccount = getQQAccount();
        return qqUserAccount != null && qqUserAccount.isValid();
    }

    /**
     * Built in a field initializer with this, so it exists before the constructor body runs.
     */
    public final BroadcastReceiver alarmReceiver = new AutoRefreshReceiver(this);

    /**
     * Integer.MIN_VALUE is treated as no request id; any other id looks up the start time stored
     * by putTimestamp. Example: stored start 1,000 and now 4,500 report -104 with 3,500 ms.
     * Without a stored account that passes isValid(), nothing is cancelled.
     */
    public final void reportQQRefreshCancel() {
        QQUserAccount userAccount = getQQAccount();
        if (userAccount != null && userAccount.isValid()) {
            Logger2.formatDebug(TAG, "cancelQQRefresh(qqUserAccount=%s isQQAccountOverdue=" + qqAccountOverdue + ")", userAccount);
            QQFastLoginManager.getInstance().logout(this.context, userAccount);
            int id = this.qqLoginWorker.cancelRefreshRequest();
            int id2 = this.qqLoginWorker.cancelLogoutRequest();
            if (id != Integer.MIN_VALUE) {
                long ts = LoginReporter.takeTimestamp(id);
                if (ts > 0L) {
                    LoginReporter.reportLoginResult("1", this.getMajorLoginType() == 2, -104, System.currentTimeMillis() - ts);
                }
            }

            if (id2 != Integer.MIN_VALUE) {
                long ts2 = LoginReporter.takeTimestamp(id2);
                if (ts2 > 0L) {
                    LoginReporter.reportLoginCancel("1", -104, System.currentTimeMillis() - ts2);
                }
            }
        }
    }

    /**
     * Mirrors the QQ version with type "2" and major type 1, but without the QQFastLoginManager
     * logout.
     */
    public final void reportWXRefreshCancel() {
        UserAccount wxUserAccount = getWXAccount();
        if (wxUserAccount != null && wxUserAccount.isValid()) {
            Logger2.formatDebug(TAG, "doWXRefresh(wxUserAccount=%s isWXAccountOverdue= " + wxAccountOverdue + ")", wxUserAccount);
            int id = this.wxLoginWorker.cancelRefreshRequest();
            int id2 = this.wxLoginWorker.cancelLogoutRequest();
            if (id != Integer.MIN_VALUE) {
                long ts = LoginReporter.takeTimestamp(id);
                if (ts > 0L) {
                    LoginReporter.reportLoginResult("2", this.getMajorLoginType() == 1, -104, System.currentTimeMillis() - ts);
                }
            }

            if (id2 != Integer.MIN_VALUE) {
                long ts2 = LoginReporter.takeTimestamp(id2);
                if (ts2 > 0L) {
                    LoginReporter.reportLoginCancel("2", -104, System.currentTimeMillis() - ts2);
                }
            }
        }
    }

    /**
     * The outcome follows a fixed order. A login in progress reports -103 and sends nothing. An
     * overdue account posts the overdue event and reports -102. Otherwise a refresh is sent, and
     * its start time is stored under the request id for later cancel reporting. No account passing
     * isValid() posts event 22 with -10.
     */
    public final void doWXRefresh(long firstTs) {
        WXUserAccount wxUserAccount = getWXAccount();
        if (wxUserAccount != null && wxUserAccount.isValid()) {
            Logger2.formatDebug(TAG, "doWXRefresh(wxUserAccount=%s isWXLoginDoing+" + wxLoginDoing + " isWXAccountOverdue= " + wxAccountOverdue + ")", wxUserAccount);
            if (wxLoginDoing) {
                // Elapsed time is measured from firstTs, so firstTs must come from
                // System.currentTimeMillis() like the current time it is subtracted from.
                LoginReporter.reportLoginResult("2", this.getMajorLoginType() == 1, -103, System.currentTimeMillis() - firstTs);
            } else if (this.wxAccountOverdue) {
                if (this.getMajorLoginType() == 1) {
                    this.postLoginEvent(42, -102, null);
                } else {
                    this.postLoginEvent(22, -102, null);
                }

                LoginReporter.reportLoginResult("2", this.getMajorLoginType() == 1, -102, System.currentTimeMillis() - firstTs);
            } else {
                int id = this.wxLoginWorker.sendRefreshRequest(wxUserAccount);
                LoginReporter.putTimestamp(id, firstTs);
            }
        } else {

            this.postLoginEvent(22, -10, null);
            LoginReporter.reportLoginResult("2", this.getMajorLoginType() == 1, -10, System.currentTimeMillis() - firstTs);
        }

    }

    /**
     * Same structure as doWXRefresh, but it requires hasInnerSession() rather than isValid(). It delegates the
     * overdue case to markQQAccountOverdue, and it refreshes through QQFastLoginManager with a
     * callback that carries firstTs.
     */
    public final void doQQRefresh(long firstTs) {
        QQUserAccount qqUserAccount = getQQAccount();
        if (qqUserAccount != null && qqUserAccount.hasInnerSession()) {
            Logger2.formatDebug(TAG, "doRefresh(qqUserAccount=%s isQQLoginDoing=" + this.qqLoginDoing + " isQQAccountOverdue=" + this.qqAccountOverdue + ")", qqUserAccount);
            if (qqLoginDoing) {
                LoginReporter.reportLoginResult("1", this.getMajorLoginType() == 2, -103, System.currentTimeMillis() - firstTs);
            } else if (qqAccountOverdue) {
                markQQAccountOverdue();
                LoginReporter.reportLoginResult("1", this.getMajorLoginType() == 2, -102, System.currentTimeMillis() - firstTs);
            } else {
                // syncQQLoginType runs only on this path, just before the request, not in the busy
                // or overdue branches.
                this.syncQQLoginType(qqUserAccount);
                QQFastLoginManager.getInstance().refresh(this.context, qqUserAccount, new QQRefreshCallback(this, firstTs, qqUserAccount));
            }
        } else {
            // This branch posts code 12 even when QQ is the major type, while markQQAccountOverdue
            // chooses between 12 and 32.
            this.postLoginEvent(12, -10, null);
            LoginReporter.reportLoginResult("1", this.getMajorLoginType() == 2, -10, System.currentTimeMillis() - firstTs);
        }

    }

    /**
     * Zeroing the stored time lets the next schedule call treat any time as new.
     */
    public final void cancelQQAlarm() {
        qqNextAlarmTime = 0;
        this.alarmManager.cancel(this.qqAlarmIntent);
    }

    public final void cancelWXAlarm() {
        wxNextAlarmTime = 0;
        this.alarmManager.cancel(this.wxAlarmIntent);
    }

    /**
     * Not reference-counted, so one release frees it whatever the number of acquires; a held lock
     * is released and acquired again, which restarts the 12,000 ms timeout rather than adding to
     * it. Failures are printed and ignored.
     */
    public final void acquireWakeLock(Context context) {
        PowerManager pm;
        try {
            if (wakeLock == null) {
                pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
            }
            wakeLock.setReferenceCounted(false);
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock.acquire(12000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types other than 1 and 2 schedule nothing.
     */
    public final void scheduleRefreshToken(@LoginConstants.AccountType int type, boolean restart) {
        Logger2.formatDebug(TAG, "scheduleRefreshToken(type=%d, restart=%b)", type, restart);
        switch (type) {
            case 2:
                this.scheduleRefreshTokenQQ(restart);
                break;
            case 1:
                this.scheduleRefreshTokenWX(restart);
        }

    }

    /**
     * A restart zeroes the retries and, when getSKeyTime() > 0, aims at it + 7,200,000 ms (2 h). If getInnerVsession() is
     * non-empty and getInnerCreateTime()+getInnerExpire() is positive and earlier, that time is used instead. Example: getSKeyTime()=T and
     * getInnerCreateTime()+getInnerExpire()=T+1 h give T+1 h. A retry (at most 3) aims one minute ahead. Example: now 10:00:00
     * with no alarm pending gives 10:01:00 and the count goes 0→1. If the pending alarm is already
     * later than that, nothing is scheduled.
     */
    public final void scheduleRefreshTokenQQ(boolean restart) {
        long nextRefreshTime = 0;
        Logger2.formatDebug(TAG, "scheduleRefreshTokenQQ(restart=%b) retryQQRefreshTimes=%d, nextAlarmTimeQQ=%s", restart, qqRetryTimes, qqNextAlarmTime > 0 ? new Date(qqNextAlarmTime) : "0");
        if (restart) {
            qqRetryTimes = 0;
            QQUserAccount qqUserAccount = this.getQQAccount();
            if (qqUserAccount != null) {
                long lastAuthTime = qqUserAccount.getSKeyTime();
                // A time of 0 or less gives no sKey candidate.
                if (lastAuthTime > 0L) {
                    nextRefreshTime = lastAuthTime + 7200000L;
                }

                if (!TextUtils.isEmpty(qqUserAccount.getInnerVsession())) {
                    long expire2 = qqUserAccount.getInnerCreateTime() + qqUserAccount.getInnerExpire();
                    // With no positive sKey candidate, any positive expiry is used alone.
                    if (expire2 > 0L && (nextRefreshTime <= 0L || expire2 < nextRefreshTime)) {
                        nextRefreshTime = expire2;
                    }
                }
            }
        } else if (qqRetryTimes < 3) {
            nextRefreshTime = System.currentTimeMillis() + 60000L;
            // Example: pending alarm at 10:05:00 and now 10:00:00 give candidate 10:01:00, not
            // later, so the time is zeroed and the count stays.
            if (nextRefreshTime > qqNextAlarmTime) {
                ++qqRetryTimes;
            } else {
                nextRefreshTime = 0;
            }
        }

        if (nextRefreshTime > 0L) {
            // An equal time means this alarm is already set, so it is not set again; if that time
            // has already passed, the count still rises by one.
            boolean sameAlarmTime = qqNextAlarmTime == nextRefreshTime;
            Logger2.formatDebug(TAG, "scheduleRefreshTokenQQ at %s; sameAlarmTime=%b", new Date(nextRefreshTime), sameAlarmTime);
            if (!sameAlarmTime) {
                qqNextAlarmTime = nextRefreshTime;
                // Cancel and set use the same PendingIntent; RTC alarms follow wall-clock time and
                // do not wake a sleeping device.
                this.alarmManager.cancel(this.qqAlarmIntent);

                try {
                    this.alarmManager.set(AlarmManager.RTC, nextRefreshTime, this.qqAlarmIntent);
                } catch (IllegalStateException e) {
                    Logger2.errorWithThrowable(TAG, e);
                }
            } else if (qqNextAlarmTime < System.currentTimeMillis()) {
                ++qqRetryTimes;
            }
        }
    }

    /**
     * Same scheme as the QQ schedule, except a restart always aims at getInnerCreateTime()+getInnerExpire(). Nothing is
     * scheduled when that sum is not positive.
     */
    public final void scheduleRefreshTokenWX(boolean restart) {
        long nextRefreshTime = 0;
        Logger2.formatDebug(TAG, "scheduleRefreshTokenWX(restart=%b) retryWXRefreshTimes=%d nextAlarmTimeWX=%s", restart, wxRetryTimes, wxNextAlarmTime > 0 ? new Date(wxNextAlarmTime) : "0");
        if (restart) {
            wxRetryTimes = 0;
            UserAccount wxUserAccount = this.getWXAccount();
            if (wxUserAccount != null) {
                // Unlike a retry, this time may already be past; AlarmManager then delivers the
                // alarm right away.
                nextRefreshTime = wxUserAccount.getInnerCreateTime() + wxUserAccount.getInnerExpire();
            }
        } else if (wxRetryTimes < 3) {
            nextRefreshTime = System.currentTimeMillis() + 60000L;
            if (nextRefreshTime > wxNextAlarmTime) {
                ++wxRetryTimes;
            } else {
                nextRefreshTime = 0;
            }
        }

        if (nextRefreshTime > 0L) {
            boolean sameAlarmTime = wxNextAlarmTime == nextRefreshTime;
            Logger2.formatDebug(TAG, "scheduleRefreshTokenWX at %s; sameAlarmTime=%b", new Date(nextRefreshTime), sameAlarmTime);
            if (!sameAlarmTime) {
                wxNextAlarmTime = nextRefreshTime;
                this.alarmManager.cancel(this.wxAlarmIntent);

                try {
                    this.alarmManager.set(AlarmManager.RTC, nextRefreshTime, this.wxAlarmIntent);
                } catch (IllegalStateException e) {
                    Logger2.errorWithThrowable(TAG, e);
                }
            } else if (wxNextAlarmTime < System.currentTimeMillis()) {
                ++wxRetryTimes;
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so both listeners exist when the
     * constructor passes them to the workers.
     */
    public QQLoginRequestHandler.QQLoginCallback qqTokenListener = new QQLoginCallback(this);

    public WXLoginRequestHandler.WXLoginCallback wxTokenListener = new WXLoginCallback(this);

    /**
     * Return empty strings until the first instance has been constructed.
     */
    public static String getWxAlarmAction() {
        return wxAlarmAction;
    }

    public static String getQqAlarmAction() {
        return qqAlarmAction;
    }

    // Returns the previous retry count, then increments it.
    public static int getAndIncrementQQRetryTimes() {
        return qqRetryTimes++;
    }

    // Static entry points used by the receiver, listener and task classes of this package.
    public static boolean setQQAccountOverdue(LoginService2 service, boolean overdue) {
        // Each setter returns the value it stored, so the call can stand in an expression.
        service.qqAccountOverdue = overdue;
        return overdue;
    }

    public static boolean setWXAccountOverdue(LoginService2 service, boolean overdue) {
        service.wxAccountOverdue = overdue;
        return overdue;
    }

    public static boolean setQQLoginDoing(LoginService2 service, boolean doing) {
        service.qqLoginDoing = doing;
        return doing;
    }

    public static boolean setWXLoginDoing(LoginService2 service, boolean doing) {
        service.wxLoginDoing = doing;
        return doing;
    }

    public static void cancelQQAlarmFor(LoginService2 service) {
        service.cancelQQAlarm();
    }

    public static void cancelWXAlarmFor(LoginService2 service) {
        service.cancelWXAlarm();
    }

    public static void acquireWakeLockFor(LoginService2 service, Context context) {
        service.acquireWakeLock(context);
    }

    public static void markQQAccountOverdueFor(LoginService2 service) {
        service.markQQAccountOverdue();
    }

    /**
     * register and unregister synchronize on this same list object.
     */
    public static RemoteCallbackList<LoginServiceCallbackAidl> getCallbacks(LoginService2 service) {
        return service.callbacks;
    }

    public static QQLoginRequestHandler getQQLoginWorker(LoginService2 service) {
        return service.qqLoginWorker;
    }

    public static void doQQRefreshFor(LoginService2 service, long firstTs) {
        service.doQQRefresh(firstTs);
    }

    public static void doWXRefreshFor(LoginService2 service, long firstTs) {
        service.doWXRefresh(firstTs);
    }

    public static void dispatchLoginEventFor(LoginService2 service, int eventType, int errCode, String msg) {
        service.dispatchLoginEvent(eventType, errCode, msg);
    }

    public static void postLoginEventFor(LoginService2 service, int eventType, int errCode, String msg) {
        service.postLoginEvent(eventType, errCode, msg);
    }

    public static void scheduleRefreshTokenFor(LoginService2 service, int type, boolean restart) {
        service.scheduleRefreshToken(type, restart);
    }
}
