/*
 * Carries WeChat account profile and token data in JCE form: five strings at tags 0 to 4 and an
 * expiry time at tag 5. Every tag is optional on read. writeTo skips any null string, so a partly
 * filled struct can still be written and read back, and the expiry value is always written.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * WeChat user access_token info
 */
public final class WXUserTokenInfo extends JceStruct
{
    public WXUserTokenInfo()
    {
        this.wxNickName = "";
        this.wxFaceImageUrl = "";
        this.wxOpenId = "";
        this.accessToken = "";
        this.refreshToken = "";
        this.accessTokenExpireTime = 0;
    }
    public String wxNickName;
    public String wxFaceImageUrl;
    public String wxOpenId;
    public String accessToken;
    public String refreshToken;
    public long accessTokenExpireTime;
    /**
     * A null string leaves its tag out entirely rather than writing an empty value, so the
     * receiving side sees that field as absent.
     */
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.wxNickName) {
            jceOutputStream.write(this.wxNickName, 0);
        }
        if (null != this.wxFaceImageUrl) {
            jceOutputStream.write(this.wxFaceImageUrl, 1);
        }
        if (null != this.wxOpenId) {
            jceOutputStream.write(this.wxOpenId, 2);
        }
        if (null != this.accessToken) {
            jceOutputStream.write(this.accessToken, 3);
        }
        if (null != this.refreshToken) {
            jceOutputStream.write(this.refreshToken, 4);
        }
        jceOutputStream.write(this.accessTokenExpireTime, 5);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.wxNickName = jceInputStream.readString(0, false);
        this.wxFaceImageUrl = jceInputStream.readString(1, false);
        this.wxOpenId = jceInputStream.readString(2, false);
        this.accessToken = jceInputStream.readString(3, false);
        this.refreshToken = jceInputStream.readString(4, false);
        // The current accessTokenExpireTime is passed as the fallback, so a default-built object
        // reading a stream without tag 5 keeps 0.
        this.accessTokenExpireTime = jceInputStream.read(this.accessTokenExpireTime, 5, false);
    }
    public WXUserTokenInfo(String wxNickName, String wxFaceImageUrl, String wxOpenId, String accessToken, String refreshToken, long accessTokenExpireTime)
    {
        this.wxNickName = wxNickName;
        this.wxFaceImageUrl = wxFaceImageUrl;
        this.wxOpenId = wxOpenId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessTokenExpireTime = accessTokenExpireTime;
    }
}
