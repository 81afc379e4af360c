/*
 * Encodes and decodes the reply to a token refresh as a JCE struct whose tags start at 1. It holds
 * a long error code (tag 1) and a message (tag 2), both required on read, followed by optional
 * WXUserTokenInfo, QQUserTokenInfo and STInnerToken structs under tags 3 to 5. writeTo skips any
 * null token struct, so a reply can carry any subset of the three.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NewRefreshTokenResponse extends JceStruct {

    public long errCode = 0;
    public String strErrMsg = "";
    public WXUserTokenInfo wxUserTokenInfo = null;
    public QQUserTokenInfo qqUserTokenInfo = null;
    public STInnerToken innerToken = null;

    public NewRefreshTokenResponse() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // There is no tag 0 here, and both the code and the message are required, so the stream
        // rejects a reply that is missing either one.
        this.errCode = inputStream.read(this.errCode, 1, true);
        this.strErrMsg = inputStream.readString(2, true);
        this.wxUserTokenInfo = (WXUserTokenInfo) inputStream.read(cache_wxUserTokenInfo, 3, false);
        this.qqUserTokenInfo = (QQUserTokenInfo) inputStream.read(cache_qqUserTokenInfo, 4, false);
        this.innerToken = (STInnerToken) inputStream.read(cache_innerToken, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.errCode, 1);
        // strErrMsg is written with no null check, unlike tags 3 to 5; a fresh instance holds an
        // empty string here.
        outputStream.write(this.strErrMsg, 2);
        WXUserTokenInfo wxUserTokenInfo = this.wxUserTokenInfo;
        if (wxUserTokenInfo != null) {
            outputStream.write(wxUserTokenInfo, 3);
        }

        QQUserTokenInfo qqUserTokenInfo = this.qqUserTokenInfo;
        if (qqUserTokenInfo != null) {
            outputStream.write(qqUserTokenInfo, 4);
        }

        STInnerToken innerToken = this.innerToken;
        if (innerToken != null) {
            outputStream.write(innerToken, 5);
        }

    }

    public NewRefreshTokenResponse(long errCode, String strErrMsg, WXUserTokenInfo wxUserTokenInfo, QQUserTokenInfo qqUserTokenInfo, STInnerToken innerToken) {
        this.errCode = errCode;
        this.strErrMsg = strErrMsg;
        this.wxUserTokenInfo = wxUserTokenInfo;
        this.qqUserTokenInfo = qqUserTokenInfo;
        this.innerToken = innerToken;
    }

    static {
        // This block sits above the field declarations. That is legal Java, and because the fields
        // have no initializers of their own, the values assigned here are the ones kept.
        cache_wxUserTokenInfo = new WXUserTokenInfo();
        cache_qqUserTokenInfo = new QQUserTokenInfo();
        cache_innerToken = new STInnerToken();
    }


    public static WXUserTokenInfo cache_wxUserTokenInfo;
    public static QQUserTokenInfo cache_qqUserTokenInfo;
    public static STInnerToken cache_innerToken;
}
