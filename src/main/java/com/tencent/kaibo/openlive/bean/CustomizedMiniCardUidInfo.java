/*
 * Builds a mini card uid record that copies an existing record's identity, room-admin,
 * forbidden-state and client-type fields and adds a UserInfo.
 */
package com.tencent.kaibo.openlive.bean;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.qqlive.protocol.pb.UserInfo;

public class CustomizedMiniCardUidInfo extends MiniCardUidInfo {
    public UserInfo userInfo;

    /**
     * Copies the fields one by one rather than keeping the source object, and a null
     * miniCardUidInfo throws NullPointerException on the first read.
     */
    public CustomizedMiniCardUidInfo(MiniCardUidInfo miniCardUidInfo, UserInfo userInfo){
        this.uid = miniCardUidInfo.uid;
        this.businessUid = miniCardUidInfo.businessUid;
        this.mIsRoomAdmin = miniCardUidInfo.mIsRoomAdmin;
        this.mIsForbiddenState = miniCardUidInfo.mIsForbiddenState;
        this.clientType = miniCardUidInfo.clientType;
        this.userInfo = userInfo;

    }
}
