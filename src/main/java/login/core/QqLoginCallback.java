/*
 * Receives QQ SDK results for one login started by LoginManager.loginQq, and reports every outcome
 * to LoginReporter as login type "1". On success, the QQ account goes to the service client, which
 * answers later through ClientLoginListener. On cancel or failure, the caller's pending callback
 * is completed and cleared here, and only then is the service informed.
 */
package login.core;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

public class QqLoginCallback implements LoginCallback {
	public final boolean isMainAccount;
	public final int type;
	public final LoginManager login;

	public QqLoginCallback(LoginManager mgr, boolean isMainAccount, int type) {
		this.login = mgr;
		this.isMainAccount = isMainAccount;
		this.type = type;
	}

	@Override
	public void onSuccess(int loginType, UserAccount curAccount) {
		// curAccount must be a non-null QQUserAccount, because both toString here and the cast
		// below depend on it.
		Logger2.formatDebug("LoginMgr", "qq handleLoginResult(sso=%s) asMain=%b", curAccount.toString(), this.isMainAccount);

		LoginReporter.reportSdkLoginResult("1", 0);

		// The caller's callback is not completed here; it stays pending until the service result
		// comes back through LoginResultTask.
		LoginManager.getAccountManager(this.login).onQQEntryFinish2((QQUserAccount) curAccount, this.isMainAccount, this.type);

	}

	@Override
	public void onCancel() {
		Logger2.info("LoginMgr", "qq onCancel");
		// -105 is the code this class reports for a cancel.
		LoginReporter.reportSdkLoginResult("1", -105);

		if (LoginManager.getQqCallback(this.login) != null) {
			LoginManager.getQqCallback(this.login).onCancel();
		}
		// The callback is cleared after the call, so a later result cannot reach it a second time.
		LoginManager.setQqCallback(this.login, null);

		LoginManager.getAccountManager(this.login).notifyLoginState(2, this.isMainAccount);
	}

	@Override
	public void onStart() {
		// onStart leaves the callback pending.
		if (LoginManager.getQqCallback(this.login) != null) {
			LoginManager.getQqCallback(this.login).onStart();
		}
	}

	@Override
	public void onFail(int errCode, String message) {
		Logger2.info("LoginMgr", "qq onFail errCode:" + errCode + "  errMsg:" + message);
		LoginReporter.reportSdkLoginResult("1", errCode);

		if (LoginManager.getQqCallback(this.login) != null) {
			LoginManager.getQqCallback(this.login).onFail(errCode, message);
		}
		LoginManager.setQqCallback(this.login, null);

		// 2 is the QQ account type, as in LoginManager.notifyLoginError.
		LoginManager.getAccountManager(this.login).notifyLoginResult(2, this.isMainAccount, errCode, message);
	}
}
