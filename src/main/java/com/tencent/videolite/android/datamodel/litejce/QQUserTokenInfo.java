/*
 * Holds a QQ account's nickname, avatar URL, identifiers, access and refresh tokens and the access
 * token's expiry as a JCE struct, with each field under a fixed numeric tag from 0 to 6. writeTo
 * and readFrom must agree on the tag for each field, because the tag, not the field's position in
 * the class, is what pairs a written value with the field it is read back into.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QQUserTokenInfo extends JceStruct {
    public String qqNickName;
    public String qqFaceImageUrl;
    public String qqUin;
    public String qqOpenid;
    public String accessToken;
    public String refreshToken;
    public long accessTokenExpireTime;

    public QQUserTokenInfo() {
        this.qqNickName = "";
        this.qqFaceImageUrl = "";
        this.qqUin = "";
        this.qqOpenid = "";
        this.accessToken = "";
        this.refreshToken = "";
        this.accessTokenExpireTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Every field is read with the required flag false, so a stream that lacks a tag can still
        // be decoded; this matches writeTo, which leaves out null strings.
        this.qqNickName = stream.readString(0, false);
        this.qqFaceImageUrl = stream.readString(1, false);
        this.qqUin = stream.readString(2, false);
        this.qqOpenid = stream.readString(3, false);
        this.accessToken = stream.readString(4, false);
        this.refreshToken = stream.readString(5, false);
        // The current value is passed as the default for tag 6; after the no-argument constructor
        // that is 0.
        this.accessTokenExpireTime = stream.read(this.accessTokenExpireTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.qqNickName != null) {
            stream.write(this.qqNickName, 0);
        }

        if (this.qqFaceImageUrl != null) {
            stream.write(this.qqFaceImageUrl, 1);
        }

        if (this.qqUin != null) {
            stream.write(this.qqUin, 2);
        }

        if (this.qqOpenid != null) {
            stream.write(this.qqOpenid, 3);
        }

        if (this.accessToken != null) {
            stream.write(this.accessToken, 4);
        }

        if (this.refreshToken != null) {
            stream.write(this.refreshToken, 5);
        }

        // Unlike the strings above, the long has no null case and is always written.
        stream.write(this.accessTokenExpireTime, 6);
    }

    /**
     * Stores the arguments as given, nulls included; writeTo later skips a null string instead of
     * writing it.
     */
    public QQUserTokenInfo(String qqNickName, String qqFaceImageUrl, String qqUin, String qqOpenid,
                           String accessToken, String refreshToken, long accessTokenExpireTime) {
        this.qqNickName = qqNickName;
        this.qqFaceImageUrl = qqFaceImageUrl;
        this.qqUin = qqUin;
        this.qqOpenid = qqOpenid;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessTokenExpireTime = accessTokenExpireTime;
    }
}
