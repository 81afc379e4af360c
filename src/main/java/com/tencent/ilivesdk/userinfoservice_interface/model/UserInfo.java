package com.tencent.ilivesdk.userinfoservice_interface.model;

/**
 * A user's profile as the user info service returns it (decoded from the profile TLVs), plus the
 * room state a caller may add (muted, link type, audience count).
 */
public class UserInfo {

    public enum Gender {
        UNKNOWN,
        MAN,
        WOMAN;

        /**
         * The profile's gender value: 1 man, 2 woman, anything else unknown.
         */
        public static Gender valueOf(int value) {
            if (value == 1) {
                return MAN;
            }
            if (value == 2) {
                return WOMAN;
            }
            return UNKNOWN;
        }
    }

    public long uid;
    public String nickName;
    public Gender gender;
    public String signature;
    public long level;
    public String headUrl;
    public long cover;
    public String age;
    public long address;
    public String bizInfo;
    public String privacyConfig;
    public int singLevel;
    public String title;
    public String city;
    public boolean isMute;
    public int linkType;
    public long audienceCount;

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", nickName=" + nickName + ", gender=" + gender + ", level=" + level
                + ", headUrl=" + headUrl + ", linkType=" + linkType + ", audienceCount=" + audienceCount + "}";
    }
}
