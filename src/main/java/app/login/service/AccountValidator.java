/*
 * Decides whether the stored account of a given type is usable: QQ needs a non-null account that
 * passes isValid() and has an inner session, WX only a non-null account that passes isValid(), and
 * any other type is never usable.
 */
package app.login.service;

import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

public final class AccountValidator {

    // Account type 1 is WX, 2 is QQ.
    public static boolean isAccountValid(@LoginConstants.AccountType int accountType, QQUserAccount qqAccount, WXUserAccount wxAccount) {
        switch (accountType) {
            case 2:
                return qqAccount != null && qqAccount.isValid() && qqAccount.hasInnerSession();
            case 1:
                return wxAccount != null && wxAccount.isValid();
            default:
                return false;
        }
    }

}
