/*
 * Quick login through the wtlogin helper. doLogin opens the helper's quick-login screen, and
 * onActivityResult reads the result back with parameters built by buildQuickLoginParam. refresh
 * asks the helper for signatures of a saved uin without a password. It keeps the account in
 * accountCache and groups callers in pendingCallbacks, so concurrent refreshes of one uin share a
 * single request. clearAccount drops that group.
 */
package e.n.u.e.b.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;

import login.core.LoginConfig;
import login.core.Logger2;

/**
 * 快捷登录。
 */
public final class WtLoginHandle extends LoginHandle {

    public Context context;
    public WtloginHelper helper;
    public WtloginListener wtloginListener;

    public WtLoginHandle(Context context) {
        this.context = context.getApplicationContext();
        wtloginListener = new QuickLoginListener(this);
    }

    @Override
    public boolean supportsActivity(Activity context) {
        return true;
    }

    public ConcurrentHashMap<String, QQUserAccount> accountCache = new ConcurrentHashMap<>();
    /**
     * Created on the first addPending; until then it is null, which hasPending treats as no
     * pending uin.
     */
    public ConcurrentHashMap<String, HashSet<UserInfoCallback>> pendingCallbacks;


    public final WtloginHelper getHelper() {
        if (helper == null) {
            helper = new WtloginHelper(context);
            helper.SetImgType(4);
            helper.SetListener(wtloginListener);
        }
        return helper;
    }

    /**
     * 构造快捷登录参数。
     */
    public final WtloginHelper.QuickLoginParam buildQuickLoginParam() {
        WtloginHelper.QuickLoginParam ql_param = new WtloginHelper.QuickLoginParam();
        // getWtLoginAppId() must parse as a long, or NumberFormatException is thrown.
        ql_param.appid = Long.parseLong(LoginConfig.getWtLoginAppId());
        ql_param.subAppid = LoginConfig.getSubAppId();
        ql_param.sigMap = 1315520;
        ql_param.userSigInfo._domains.add(LoginConfig.getDomain());
        return ql_param;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Logger2.info("WTLoginHandle", "handleActivityResult requestCode:"+requestCode+" resultCode:"+resultCode);

        boolean handled = false;
        // A result is parsed only on RESULT_OK for request 1201 or 1202; any other request or
        // result code, including a failed 1201, reaches the listener as a cancel.
        if((requestCode == 1201
                || requestCode == 1202)
                && resultCode == Activity.RESULT_OK)
        {
            WtloginHelper.QuickLoginParam qlp = buildQuickLoginParam();

            // The parameters are rebuilt from LoginConfig each time, so the app id must parse as a
            // long here too.
            int ret_type = getHelper().onQuickLoginActivityResultData(qlp, data);
            // 除-1001外的结果均回调失败
            if (ret_type != -1001) {
                if (listener != null) {
                    listener.onFail(ret_type,"");
                }
            }
            handled = true;
        }
        if (!handled) {
            if (listener != null) {
                listener.onCancel();
            }
        }

    }

    @Override
    public boolean isConfigured() {
        // A non-numeric app id throws NumberFormatException rather than returning false; only a
        // parsed zero counts as unconfigured.
        return Long.parseLong(LoginConfig.getWtLoginAppId()) != 0;
    }

    @Override
    public void refresh(final QQUserAccount qqUserAccount, final UserInfoCallback uiCallback) {
        // A missing account or uin is answered at once with -1 and the same account.
        if (qqUserAccount == null || TextUtils.isEmpty(qqUserAccount.getUin())) {
            if (uiCallback != null) {
                uiCallback.onResult(-1, "uin is null", qqUserAccount);
            }
            return;
        }
        Logger2.info("WTLoginHandle", "doRefresh() uin: " + qqUserAccount.getUin());
        boolean doQuery = false;
        // The check and the add happen under one lock. Of two concurrent refreshes for the same
        // uin, only the first sees no pending entry and sends a request; the second just joins the
        // set.
        synchronized (this) {
            if (!hasPending(qqUserAccount.getUin())) {
                doQuery = true;
            }
            addPending(qqUserAccount.getUin(), uiCallback);
        }
        if (doQuery) {
            // The account is cached by uin before the request goes out.
            accountCache.put(qqUserAccount.getUin(), qqUserAccount);
            WUserSigInfo wUserSigInfo = new WUserSigInfo();
            wUserSigInfo._reserveData = new byte[1];
            wUserSigInfo._reserveData[0] = 1;
            // The wtlogin app id is passed for both app id arguments.
            getHelper().GetStWithoutPasswd(qqUserAccount.getUin(), Long.parseLong(LoginConfig.getWtLoginAppId()),
                    Long.parseLong(LoginConfig.getWtLoginAppId()), LoginConfig.getSubAppId(), 1315520, wUserSigInfo);
        }
    }

    public void clearAccount(QQUserAccount account) {
        // Removes every pending callback for the uin, so the next refresh of it sends a fresh
        // request.
        String uin = account.getUin();
        if (pendingCallbacks != null) {
            pendingCallbacks.remove(uin);
        }
    }

    public final boolean hasPending(String uin) {
        return pendingCallbacks != null && pendingCallbacks.containsKey(uin);
    }

    public final void addPending(String uin, UserInfoCallback callback) {
        if (pendingCallbacks == null) {
            pendingCallbacks = new ConcurrentHashMap<>();
        }
        HashSet<UserInfoCallback> set = pendingCallbacks.get(uin);
        if (set == null) {
            set = new HashSet<UserInfoCallback>();
            pendingCallbacks.put(uin, set);
        }
        // A HashSet keeps one entry per callback object, so the same callback added twice is held
        // once.
        set.add(callback);
    }

    /**
     * 执行快捷登录。
     */
    public boolean startQuickLogin(Activity activity) {
        Logger2.info("WTLoginHandle", "doSSOLogin") ;
        // The return value is false regardless of what the helper call does.
        getHelper().quickLogin(activity, Long.parseLong(LoginConfig.getWtLoginAppId()),
                LoginConfig.getSubAppId(), LoginConfig.getAppVersion(), null);
        return false;
    }

    @Override
    public boolean doLogin(Activity activity, boolean smartLock) {
        // This handle does not use smartLock and returns false, as startQuickLogin does.
        startQuickLogin(activity);
        return false;
    }
}
