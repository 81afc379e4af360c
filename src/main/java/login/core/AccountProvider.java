/*
 * Contract for the account backend that LoginConfig stores, covering refresh, login with an extra
 * int code, and logout of an account of a given type, plus cancelling a request by an int id.
 */
package login.core;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

/**
 * Stored by LoginConfig.setAccountProvider; each request method takes an account type and
 * reports back through AccountCallback.
 */
public interface AccountProvider {

    public static interface AccountCallback {
        /**
         * Receives the account type, the resulting account and an int state for one finished
         * request.
         */
        public void onResult(int type, UserAccount account, int state);
    }

    public void cancelRequest(@LoginConstants.AccountType int type, int requestId);

    public int sendRefreshRequest(@LoginConstants.AccountType int type, UserAccount account, AccountCallback callback);

    public int sendLoginRequest(@LoginConstants.AccountType int type, UserAccount account, int code, AccountCallback callback);

    public int sendLogoutRequest(@LoginConstants.AccountType int type, UserAccount account, AccountCallback callback);
}
