/*
 * Moves LoginServiceClient events onto the Android main thread. Each overridden
 * LoginServiceListener method wraps its arguments in a Runnable task and posts it to
 * LoginManager's main-looper Handler. On the main thread, the task resolves LoginManager's pending
 * caller callback or notifies one of its weak listener lists. Listeners therefore run on the main
 * thread in a later message, never inside the service's own call.
 */
package login.core;

import app.login.service.LoginServiceListener;
import com.tencent.qqlive.modules.login.LoginConstants;

public class ClientLoginListener implements LoginServiceListener {
	public final LoginManager loginMgr;

	public ClientLoginListener(LoginManager mgr) {
		this.loginMgr = mgr;
	}

	@Override
	public void onLoginFailed(boolean asMainAccount, @LoginConstants.AccountType int type, int errCode, String errMsg) {
		Logger2.info("LoginMgr", "onClientLoginFinish isMainAccount:" + asMainAccount + " type:" + type + " errCode:" + errCode);
		// This is the only event that is also logged. LoginResultTask resolves the pending QQ or
		// WeChat callback before it notifies listeners.
		LoginManager.getMainHandler(this.loginMgr).post(new LoginResultTask(this, errCode, type, errMsg, asMainAccount));
	}

	@Override
	public void onRefreshError(boolean asMainAccount, @LoginConstants.AccountType int type, int errCode, String errMsg) {
		// ResultDispatchTask uses errCode to choose between a cancel notification and a
		// result-code notification; errMsg is not carried.
		LoginManager.getMainHandler(this.loginMgr).post(new ResultDispatchTask(this, errCode, asMainAccount, type));
	}


	@Override
	public void onInnerError(boolean asMainAccount, @LoginConstants.AccountType int type, int errCode, String errMsg) {
		// errCode and errMsg are not carried, so listeners only get onLoginResult with the account
		// flag and type.
		LoginManager.getMainHandler(this.loginMgr).post(new ReauthTask(this, asMainAccount, type));
	}


	@Override
	public void onLoginCompleted(boolean isMain, @LoginConstants.AccountType int loginType) {
		LoginManager.getMainHandler(this.loginMgr).post(new LogoutTask(this, isMain, loginType));

	}
	@Override
	public void onLoginError(int loginType, int errCode, String errMsg) {
		// This goes to the separate loginListeners list of LoginStateListener, not to
		// listenerList.
		LoginManager.getMainHandler(this.loginMgr).post(new ErrorTask(this, loginType, errCode, errMsg));
	}

}
