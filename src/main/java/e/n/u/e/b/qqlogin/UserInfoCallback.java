/*
 * Result of a refresh: a code, an optional message and the account.
 */
package e.n.u.e.b.qqlogin;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

public interface UserInfoCallback {

    void onResult(int retCode, String errMsg, QQUserAccount user);
}
