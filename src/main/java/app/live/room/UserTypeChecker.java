/*
 * Tells whether a user is a common creator: user_type must be the creator type and account_info's
 * account_type must equal the common creator value. A null user or null account info gives false.
 */
package app.live.room;

import com.tencent.qqlive.protocol.pb.AccountInfo;
import com.tencent.qqlive.protocol.pb.UserInfo;

public class UserTypeChecker {
    public static boolean isCreator(UserInfo userInfo) {
        if (null == userInfo) {
            return false;
        }
        if (UserInfo.UserType.USER_TYPE_CREATOR.equals(userInfo.user_type)) {
            if (null != userInfo.account_info && AccountInfo.AccountTypeCreator.ACCOUNT_TYPE_CREATOR_COMMON.getValue()==userInfo.account_info.account_type) {
                return true;
            }
        }
        return false;
    }
}
