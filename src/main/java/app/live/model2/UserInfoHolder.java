/*
 * Extends MiniCardRspModel with a UserInfo that may be null, reachable through a getter and setter
 * as well as a public field.
 */
package app.live.model2;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.pb.UserInfo;

import app.minicard.model2.MiniCardRspModel;

public class UserInfoHolder extends MiniCardRspModel {
    public UserInfo userInfo;

    @Nullable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
