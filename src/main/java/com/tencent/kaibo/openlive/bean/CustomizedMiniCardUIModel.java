/*
 * Extends the mini card UI model with a protocol UserInfo, reachable both as a public field and
 * through a nullable getter and setter.
 */
package com.tencent.kaibo.openlive.bean;

import androidx.annotation.Nullable;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.qqlive.protocol.pb.UserInfo;

public class CustomizedMiniCardUIModel  extends MiniCardUIModel {
    public UserInfo userInfo;

    @Nullable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
