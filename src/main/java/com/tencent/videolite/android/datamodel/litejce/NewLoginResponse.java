/*
 * Login response struct: a required error code and inner token at tags 0 and 1, then optional WX
 * and QQ user token info and an error message at tags 2 to 4. The three static cache instances are
 * shared templates that tell readFrom which nested struct type to build for each tag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NewLoginResponse extends JceStruct {
    public static STInnerToken cache_innerToken = new STInnerToken();
    public static QQUserTokenInfo cache_qqUserTokenInfo = new QQUserTokenInfo();
    public static WXUserTokenInfo cache_wxUserTokenInfo = new WXUserTokenInfo();
    public STInnerToken innerToken = null;
    public int errCode = 0;
    public QQUserTokenInfo qqUserTokenInfo = null;
    public String strErrMsg = "";
    public WXUserTokenInfo wxUserTokenInfo = null;

    public void readFrom(JceInputStream cis) {
        this.errCode = cis.read(this.errCode, 0, true);
        // Tag 1 is required, so a response without an inner token fails to decode instead of
        // leaving innerToken null.
        this.innerToken = (STInnerToken) cis.read(cache_innerToken, 1, true);
        this.wxUserTokenInfo = (WXUserTokenInfo) cis.read(cache_wxUserTokenInfo, 2, false);
        this.qqUserTokenInfo = (QQUserTokenInfo) cis.read(cache_qqUserTokenInfo, 3, false);
        this.strErrMsg = cis.readString(4, false);
    }

    public void writeTo(JceOutputStream cos) {
        cos.write(this.errCode, 0);
        // innerToken is written without a null check, unlike the optional fields below, so it must
        // be set before encoding.
        cos.write(this.innerToken, 1);
        WXUserTokenInfo wxUserTokenInfo = this.wxUserTokenInfo;
        if (wxUserTokenInfo != null) {
            cos.write(wxUserTokenInfo, 2);
        }
        QQUserTokenInfo qqUserTokenInfo = this.qqUserTokenInfo;
        if (qqUserTokenInfo != null) {
            cos.write(qqUserTokenInfo, 3);
        }
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            cos.write(strErrMsg, 4);
        }
    }

    public NewLoginResponse() {
    }

    public NewLoginResponse(int errCode, STInnerToken innerToken, WXUserTokenInfo wxUserTokenInfo, QQUserTokenInfo qqUserTokenInfo, String strErrMsg) {
        this.errCode = errCode;
        this.innerToken = innerToken;
        this.wxUserTokenInfo = wxUserTokenInfo;
        this.qqUserTokenInfo = qqUserTokenInfo;
        this.strErrMsg = strErrMsg;
    }
}
