/*
 * Singleton entry point of the login module. It starts QQ or WeChat logins through the SDK login
 * managers and keeps the caller's LoginCallback in qqCallback or wxCallback. The SDK answers
 * QqLoginCallback or WxLoginCallback, which forward to LoginServiceClient. The service's results
 * return through ClientLoginListener as tasks posted to mainHandler, and those tasks resolve and
 * clear the pending caller callback and notify the weakly held listeners. Account queries and
 * logouts go straight to LoginServiceClient.
 */
package login.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.login.service.LoginServiceClient;
import app.login.service.LoginServiceListener;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.InnerUserAccount;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;
import e.n.u.e.b.qqlogin.QQFastLoginManager;
import login.wechat.QrLoginManager;
import login.wechat.WXFastLoginManager;

public class LoginManager {
	/**
	 * Only one QQ callback and one WeChat callback can be pending at a time; a new login call
	 * replaces the earlier one without notifying it.
	 */
	public LoginCallback qqCallback;
	public LoginCallback wxCallback;
	public QrLoginCallback qrCallback;
	public LoginServiceListener clientListener;
	/**
	 * listenerList is created in the constructor. loginListeners is not assigned here, and
	 * ErrorTask checks it for null.
	 */
	public WeakListenerList<LoginListener> listenerList;
	public WeakListenerList<LoginStateListener> loginListeners;
	public LoginServiceClient accountManager;
	public Context appContext;
	/**
	 * Bound to the main looper, so every task posted by ClientLoginListener runs on the UI thread.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper()) ;

	/**
	 * The field is volatile so the unlocked first read in getInstance sees a fully constructed
	 * instance.
	 */
	public static volatile LoginManager instance;

	public LoginManager(Context context) {
		// Created first so it can be registered with the service client below.
		this.clientListener = new ClientLoginListener(this);

		// Keeping the application context rather than the passed one stops the long-lived
		// singleton from referencing an Activity.
		this.appContext = context.getApplicationContext();
		if (this.appContext == null) {
			throw new RuntimeException("appContext is null");
		}

		// Registering clientListener routes all service events from this client back to this
		// manager.
		this.accountManager = LoginServiceClient.getInstance(context);
		this.accountManager.setLoginListener(this.clientListener);
		this.listenerList = new WeakListenerList<LoginListener>();
	}

	public static interface LoginStateListener {
		public void onLoginState(int errCode, int loginType, String account);
	}

	/**
	 * Only the first call's context is used; later calls return the same instance whatever context
	 * they pass.
	 */
	public static LoginManager getInstance(Context context) {
		if (instance == null) {
			synchronized (LoginManager.class) {
				if (instance == null) {
					instance = new LoginManager(context);
				}
			}
		}
		return instance;
	}

	public QQUserAccount getQqAccount() {
		return this.accountManager.getQQAccount();
	}

	public InnerUserAccount getInnerAccount() {
		return this.accountManager.getInnerAccount();
	}

	public WXUserAccount getWxAccount() {
		return this.accountManager.getWXAccount();
	}

	public boolean isLoggedIn() {
		return this.accountManager.hasValidLogin();
	}

	public boolean isQqLoggedIn() {
		return this.accountManager.isQQLoggedIn();
	}

	public boolean isWxLoggedIn() {
		return this.accountManager.isWXLoggedIn();
	}

	@LoginConstants.AccountType
	public int getLoginType() {
		// Returns 0 when there is no valid login; otherwise it returns the service's major login
		// type.
		if (isLoggedIn()) {
			return this.accountManager.getMajorLoginType();
		}
		return 0;
	}

	public void refreshLogin() {
		Logger2.info("LoginMgr", "refreshLogin");
		// The current time in milliseconds is passed to the service, as in the logout calls.
		this.accountManager.refreshLogin(System.currentTimeMillis());
	}

	public final void notifyLoginType(@LoginConstants.AccountType int type) {
		// Type 2 completes the pending QQ callback and type 1 the WeChat one, each with the
		// account read back from the service. The field is cleared even when it was null, so a
		// callback fires at most once. Any other type touches neither callback.
		if (type == 2) {
			if (this.qqCallback != null) {
				this.qqCallback.onSuccess(type, getQqAccount());
			}
			this.qqCallback = null;
		} else if (type == 1) {
			if (this.wxCallback != null) {
				this.wxCallback.onSuccess(type, getWxAccount());
			}
			this.wxCallback = null;
		}
	}

	public final void notifyLoginError(@LoginConstants.AccountType int type, int errCode, String errMsg) {
		// Mirror of notifyLoginType for failures. It also clears the callback, so a later success
		// cannot reach it.
		if (type == 2) {
			if (this.qqCallback != null) {
				this.qqCallback.onFail(errCode, errMsg);
			}
			this.qqCallback = null;
		} else if (type == 1) {
			if (this.wxCallback != null) {
				this.wxCallback.onFail(errCode, errMsg);
			}
			this.wxCallback = null;
		}
	}
	
	public void loginQq(Context ctx, boolean isMainAccount, int fromPage, LoginCallback callback, boolean isLaunch) {
		Logger2.formatDebug("LoginMgr", "doQQLogin(asMain=%b,from=%d)", isMainAccount, fromPage);

		// The callback is stored before the SDK starts so that QqLoginCallback and the posted
		// tasks can find it. fromPage travels in QqLoginCallback.type and is handed to the service
		// on success.
		this.qqCallback = callback;

		QQFastLoginManager.getInstance().doLogin(ctx, new QqLoginCallback(this, isMainAccount, fromPage), isLaunch);
	}

	public void loginQq(Context ctx, boolean isMainAccount, int fromPage, LoginCallback callback) {
		// isLaunch defaults to false.
		loginQq(ctx, isMainAccount, fromPage, callback, false);
	}
	
	public void loginWxWithQr(Context ctx, boolean isMainAccount, int fromPage, LoginCallback callback, QrLoginCallback qrCallback) {
		Logger2.formatDebug("LoginMgr", "doWXLogin(asMain=%b,from=%d)", isMainAccount, fromPage);

		this.wxCallback = callback;
		// qrCallback is overwritten on every WeChat login, and loginWx sets it to null.
		this.qrCallback = qrCallback;

		WxLoginCallback wxLoginCallback = new WxLoginCallback(this, isMainAccount, fromPage);

		// A null qrCallback picks the fast-login path; otherwise the QR login manager is started
		// with qrCallback. Both paths share one WxLoginCallback.
		if (this.qrCallback == null) {
			Logger2.info("LoginMgr", "wx WXFastLoginManager dologin");
			WXFastLoginManager.getInstance().doLogin(ctx, wxLoginCallback);
		} else {
			Logger2.info("LoginMgr", "wx wxFastQRCode getQRTicket");
			QrLoginManager.getInstance().startLogin(wxLoginCallback, this.qrCallback);
		}
	}

	public void loginWx(Context ctx, boolean isMainAccount, int fromPage, LoginCallback callback) {
		// This always takes the fast-login path, because qrCallback is null.
		loginWxWithQr(ctx, isMainAccount, fromPage, callback, null);
	}


	public void logoutWxAccount() {
		Logger2.info("LoginMgr", "doWXLogout");
		// This clears the inner token through the service, not the WeChat account that logoutWx
		// clears.
		this.accountManager.clearInnerToken(System.currentTimeMillis());
	}

	public void logoutQq() {
		Logger2.info("LoginMgr", "doQQLogout");
		this.accountManager.clearQQAccount(System.currentTimeMillis());
	}

	public void logoutWx() {
		Logger2.info("LoginMgr", "doWXLogout");
		this.accountManager.clearWXAccount(System.currentTimeMillis());
	}

	public void handleWxIntent(Intent intent, IWXAPIEventHandler handler) {
		WXFastLoginManager.getInstance().handleIntent(this.appContext, intent, handler);
	}

	public void addListener(LoginListener l) {
		// Registration goes through WeakListenerList.notify, which keeps only a weak reference.
		// The caller must keep l strongly reachable or it stops receiving events. Adding the same
		// instance twice is ignored.
		this.listenerList.notify(l);
	}

	/**
	 * Static accessors that the callback and task classes use to read and clear the pending
	 * callbacks; each setter returns the value it stored.
	 */
	public static LoginCallback getQqCallback(LoginManager loginMgr) {
		return loginMgr.qqCallback;
	}

	public static LoginCallback setQqCallback(LoginManager loginMgr, LoginCallback loginCallback) {
		loginMgr.qqCallback = loginCallback;
		return loginCallback;
	}

	public static LoginCallback getWxCallback(LoginManager loginMgr) {
		return loginMgr.wxCallback;
	}

	public static LoginCallback setWxCallback(LoginManager loginMgr, LoginCallback loginCallback) {
		loginMgr.wxCallback = loginCallback;
		return loginCallback;
	}

	/**
	 * Static forwarders that LoginResultTask uses to reach the instance methods.
	 */
	public static void notifyLoginType(LoginManager loginMgr, int loginType) {
		loginMgr.notifyLoginType(loginType);
	}

	public static void notifyLoginError(LoginManager loginMgr, int loginType, int errCode, String errMsg) {
		loginMgr.notifyLoginError(loginType, errCode, errMsg);
	}

	public static LoginServiceClient getAccountManager(LoginManager loginMgr) {
		return loginMgr.accountManager;
	}

	public static Handler getMainHandler(LoginManager loginMgr) {
		return loginMgr.mainHandler;
	}
}
