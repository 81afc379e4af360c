/*
 * Broadcast interface for login progress. LoginManager.listenerList holds these weakly, and the
 * tasks that ClientLoginListener posts call them on the main thread. Every service event except
 * onLoginError ends in one of these methods.
 */
package login.core;

import com.tencent.qqlive.modules.login.ErrorCode;
import com.tencent.qqlive.modules.login.LoginConstants;

public interface LoginListener {
	public void onLoginResult(boolean asMainAccount, @LoginConstants.AccountType int loginType);

	public void onLoginResultCode(boolean asMainAccount, @LoginConstants.AccountType int loginType, int errCode);

	public void onLoginError(boolean asMainAccount, @LoginConstants.AccountType int loginType, @ErrorCode.CODE int errCode, String errMsg);
	public void onLoginCancel(boolean asMainAccount, @LoginConstants.AccountType int loginType);

	public void onLoginStart(boolean asMainAccount, @LoginConstants.AccountType int loginType);
}
