/*
 * Result callback for a single login attempt: start, success with the account type and account,
 * cancel, or failure with an error code and message. QqLoginCallback and WxLoginCallback implement
 * it to receive SDK results.
 */
package login.core;

import com.tencent.qqlive.modules.login.ErrorCode;
import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

public interface LoginCallback {
	public void onSuccess(@LoginConstants.AccountType int loginType, UserAccount account);
	public void onCancel();
	public void onStart();
	public void onFail(@ErrorCode.CODE int errCode, String message);
}
