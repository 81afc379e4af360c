/*
 * Receives WeChat SDK results for one login started by loginWx or loginWxWithQr, and serves both
 * the fast-login and QR paths. Every outcome is reported to LoginReporter as login type "2". On
 * success, only the WeChat code taken from the account goes to the service client, whose result
 * returns through ClientLoginListener. On cancel or failure, the caller's pending callback is
 * completed and cleared here, and then the service is told using account type 1.
 */
package login.core;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

public class WxLoginCallback implements LoginCallback {
	public final boolean isMainAccount;
	public final int type;
	public final LoginManager login;

	public WxLoginCallback(LoginManager mgr, boolean isMainAccount, int type) {
		this.login = mgr;
		this.isMainAccount = isMainAccount;
		this.type = type;
	}

	@Override
	public void onSuccess(int loginType, UserAccount curAccount) {
		// curAccount must be a non-null WXUserAccount, because both toString here and the cast
		// below depend on it.
		Logger2.formatDebug("LoginMgr", "wx handleLoginResult(sso=%s) asMain=%b", curAccount.toString(), this.isMainAccount);

		LoginReporter.reportSdkLoginResult("2", 0);
		// The caller's callback stays pending until the service answers through LoginResultTask.
		LoginManager.getAccountManager(this.login).onWXEntryFinish2(((WXUserAccount) curAccount).getWxCode(), this.isMainAccount, this.type);
	}

	@Override
	public void onCancel() {
		Logger2.info("LoginMgr", "wx onCancel");
		// -105 is the code this class reports for a cancel, the same as on the QQ side.
		LoginReporter.reportSdkLoginResult("2", -105);

		if (LoginManager.getWxCallback(this.login) != null) {
			LoginManager.getWxCallback(this.login).onCancel();
		}
		// The callback is cleared even when it was already null, so a late result cannot reach it.
		LoginManager.setWxCallback(this.login, null);

		LoginManager.getAccountManager(this.login).notifyLoginState(1, this.isMainAccount);
	}

	@Override
	public void onStart() {
		// onStart leaves the callback pending.
		if (LoginManager.getWxCallback(this.login) != null) {
			LoginManager.getWxCallback(this.login).onStart();
		}
	}

	@Override
	public void onFail(int errCode, String message) {
		Logger2.info("LoginMgr", "wx onFail errCode:" + errCode + "  errMsg:" + message);
		LoginReporter.reportSdkLoginResult("2", errCode);

		if (LoginManager.getWxCallback(this.login) != null) {
			LoginManager.getWxCallback(this.login).onFail(errCode, message);
		}
		LoginManager.setWxCallback(this.login, null);

		// 1 is the WeChat account type, as in LoginManager.notifyLoginError.
		LoginManager.getAccountManager(this.login).notifyLoginResult(1, this.isMainAccount, errCode, message);
	}

}
