package app.login.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.core.AppContext;
import app.trace.Trace;
import thread.ThreadPools;
import app.log.api.Logger2;
import e.n.E.a.r.login.LoginCallback;
import e.n.E.a.r.login.LoginController;
import app.login.view.LoginDialogController;
import app.report2.SubModIds;
import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.tauth.Tencent;
import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.loginimpl.ui.LoginActivity;
import login.core.LoginManager;
import login.core.LoginListener;
import app.network.AppUtils;
import monitor.TelephonyHooks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * LoginController默认实现，包装了对三方库的登录接口的调用。
 */
public class LoginImpl extends LoginController {

    public LoginManager accountManager;
    public LoginListener accountListener = new LoginListenerImpl(this);

    /**
     * Builds the account listener and registers it with the LoginManager. The QQ SDK is also
     * told which device model to use.
     */
    public LoginImpl() {
        String simModel = TelephonyHooks.getModel();
        // A null or blank model falls back to "Unknown", so neither the SDK call nor the log gets
        // an empty value.
        if (simModel == null || simModel.trim().isEmpty()) {
            simModel = "Unknown";
        }
        Logger2.logVerbose("LoginImpl_Impl", "deviceModel = " + simModel);

        // QQ SDK的权限授予函数
        Tencent.setIsPermissionGranted(true, simModel);

        // 使用accountManager
        accountManager = LoginManager.getInstance(AppContext.getContext());
        // Registration happens in the constructor, so each new LoginImpl adds one more listener;
        // nothing in this class removes it.
        accountManager.addListener(accountListener);
    }

    public static LoginManager getAccountManager(LoginImpl impl) {
        return impl.accountManager;
    }

    @Override
    public boolean isLoggedIn() {
        return accountManager.isQqLoggedIn();
    }

    @Override
    public LoginType getLoginType() {
        return LoginLogUtils.toLoginType(accountManager.getLoginType());
    }

    @Override
    public void release() {
        Trace.trace("LoginImpl_Impl", "", "refreshLogin");
        // The refresh runs on a pool thread, so this call returns before the refresh has done
        // anything.
        ThreadPools.getInstance().execute(new OverduePageTask(this));
    }

    @Override
    public void doLogin(Activity activity, List<LoginType> loginTypeList, String pageId, int uiType, LoginPageType pageType) {
        // loginTypeList是允许的登录方式

        if (AppUtils.isEmptyCollection(loginTypeList)) {
            Trace.traceIllegal("LoginImpl_Impl", "","call doLogin, but loginTypeList#size() is zero");
            return;
        }
        Trace.trace("LoginImpl_Impl", "","doLogin: pageId=" + pageId + ", source=" + uiType
                + ", pageType=" + pageType);

        // pageType must not be null, because a switch on a null enum throws NullPointerException.
        switch (pageType) {
            case ACTIVITY: {
                // 界面类型：独立Activity
                Intent intent = new Intent();
                intent.setClass(AppContext.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("pageId", pageId);
                bundle.putInt("source", uiType);
                intent.putExtras(bundle);
                AppContext.getContext().startActivity(intent);
                break;
            }
            case DIALOG: {
                // DIALOG and CURRENT_PAGE need a live activity. A null one is traced and the
                // request is dropped.
                if(activity == null) {
                    Trace.traceIllegal("LoginImpl_Impl", "","call doLogin, but activity is null");
                    return;
                }

                // 界面类型：登录对话框，回调交给全局分发器
                new LoginDialogController(activity, pageId, uiType,
                        LoginDispatcher.getInstance()).show();
                break;
            }
            case CURRENT_PAGE: {
                if(activity == null) {
                    Trace.traceIllegal("LoginImpl_Impl", "","call doLogin, but activity is null");
                    return;
                }

                // 当前页面直接弹出登录。
                // 使用传入的type
                startLogin(activity, loginTypeList.get(0), uiType);
                break;
            }
            // Any other page type does nothing.
            default: {
                // nothing
            }
        }
    }

    @Override
    public void cancelLogin() {
        Trace.trace("LoginImpl_Impl", "","doLogout");
        // Logout is also handed to a pool thread and returns at once.
        ThreadPools.getInstance().execute(new AccountPageTask(this));
    }

    /**
     * Button handling runs on a worker pool. The activity is passed along so the login flow can
     * use it.
     */
    public final void startLogin(final Activity activity, LoginType loginType, int source) {
        Trace.trace("LoginImpl_Impl", "", "login: type=" + loginType + ", source=" + source);
        ThreadPools.getInstance().execute(new LoginTypeClickTask(this, loginType, activity, source));
    }

    @Override
    public void addCallback(LoginCallback callback) {
        // Callbacks are held by the global LoginDispatcher, not by this instance, so they stay
        // registered until removeCallback is called.
        LoginDispatcher.getInstance().addListener(callback);
    }

    @Override
    public void removeCallback(LoginCallback callback) {
        LoginDispatcher.getInstance().removeListener(callback);
    }

    /**
     * 设置登录相关的打点基本参数
     */
    public LoginController setReportParams(Map<String, String> params) {
        if (params == null) {
            params = SubModIds.defaultSubModIds;
        }

        LoginDialogListener listener = new LoginDialogListener(this, params);
        LoginDispatcher.getInstance().addListener(listener);

        return this;
    }

    /**
     * 获取支持的登录方式
     */
    @Override
    public List<LoginType> getLoginTypes() {
        // A fresh list is built on each call, with QQ before WX, so callers may change it.
        List<LoginType> typeList = new ArrayList<>();
        typeList.add(LoginType.QQ);
        typeList.add(LoginType.WX);
        return typeList;
    }

    /**
     * 将登录类型转化为字符串类型名，用于打点上报。
     */
    public static String toTypeName(LoginType loginType) {
        // Null and any type not listed map to "other", e.g. NONE gives "other".
        String typeName = "other";
        if (loginType == null) {
            return typeName;
        }

        switch (loginType) {
            case QQ: {
                typeName = "qq";
                break;
            }
            case WX:
            {
                typeName = "wx";
                break;
            }
            case ACCOUNT: {
                typeName = "account";
                break;
            }
            case WEIBO: {
                typeName = "weibo";
                break;
            }
            case MOBILE: {
                typeName = "mobile";
                break;
            }
            default: {
                // nothing here
            }
        }
        return typeName;
    }


    // 三方登录结果回调，切到主线程处理界面
    // ======================================================================

    static class QqLoginListener implements login.core.LoginCallback {

        /**
         * The activity is held weakly so a pending login does not keep a closed screen alive.
         * getActivity() then returns null.
         */
        public WeakReference<Activity> activityRef;

        public QqLoginListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public final Activity getActivity() {
            return activityRef != null ? activityRef.get() : null;
        }

        public static Activity getActivityOf(QqLoginListener listener) {
            return listener.getActivity();
        }

        @Override
        public void onSuccess(@LoginConstants.AccountType int accountType, UserAccount userAccount) {
            // Every callback moves to the main thread because the tasks touch dialogs and toasts.
            ThreadPools.getInstance().runOnMainThread(new ClearStateTask(this));
        }

        @Override
        public void onFail(int errCode, String errInfo) {
            Logger2.logInfo("LoginImpl_Impl", "QQ login onFail, code = " + errCode
                    + ", errMsg = " + errInfo);
            ThreadPools.getInstance().runOnMainThread(new QqLoginFailTask(this, errCode));
        }

        @Override
        public void onCancel() {
            ThreadPools.getInstance().runOnMainThread(new QqLoginCancelTask(this));
        }

        @Override
        public void onStart() {
            ThreadPools.getInstance().runOnMainThread(new ToastTask(this));
        }
    }

    /**
     * WX counterpart of QqLoginListener. Here onStart shows the loading dialog, while the QQ
     * listener posts a ToastTask.
     */
    static class WxLoginListener implements login.core.LoginCallback {

        public WeakReference<Activity> activityRef;

        public WxLoginListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public final Activity getActivity() {
            return activityRef != null ? activityRef.get() : null;
        }

        public static Activity getActivityOf(WxLoginListener listener) {
            return listener.getActivity();
        }

        @Override
        public void onSuccess(@LoginConstants.AccountType int accountType, UserAccount userAccount) {
            ThreadPools.getInstance().runOnMainThread(new WxLoginSuccessTask(this));
        }

        @Override
        public void onFail(int errCode, String errInfo) {
            Logger2.logInfo("LoginImpl_Impl", "WX login onFail, code = " + errCode
                    + ", errMsg = " + errInfo);
            ThreadPools.getInstance().runOnMainThread(new WxLoginFailTask(this, errCode));
        }

        @Override
        public void onCancel() {
            ThreadPools.getInstance().runOnMainThread(new WxLoginCancelTask(this));
        }

        @Override
        public void onStart() {
            ThreadPools.getInstance().runOnMainThread(new WxLoginStartTask(this));
        }
    }
}
