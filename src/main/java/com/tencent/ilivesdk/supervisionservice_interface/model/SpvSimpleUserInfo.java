package com.tencent.ilivesdk.supervisionservice_interface.model;

/**
 * A user in the room's supervision lists (admins, muted or kicked users): uid, nick, gender,
 * signature and head picture (url and key).
 */
public class SpvSimpleUserInfo {

    public enum Gender {
        MAN,
        WOMAN
    }

    public long uid;
    public String nickName;
    public Gender gender;
    public String signature;
    public String faceUrl;
    public String face;

    @Override
    public String toString() {
        return "SpvSimpleUserInfo{uid=" + uid + ", nickName=" + nickName + ", gender=" + gender + "}";
    }
}
