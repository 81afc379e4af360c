/*
 * Receives account events from LoginService2: onReady after registerAlarmReceiver runs, and the
 * other three from dispatchLoginEvent, which decodes numeric event codes.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.LoginConstants;

public interface AccountListener {

    void onReady();

    void onLoginError(boolean isMainWork, @LoginConstants.AccountType int accountType, int errCode, String errMsg);

    void onAccountCleared(boolean isMainWork, @LoginConstants.AccountType int accountType);

    void onAccountOverdue(boolean isMainWork, @LoginConstants.AccountType int accountType, int errCode);
}
