/*
 * WX login account. It adds the authorization code, scope and an expiry in milliseconds to
 * UserAccount, and tags itself with account type 1. It appends those three fields to the base
 * Parcel layout in the order wxCode, scope, expiresIn.
 */
package com.tencent.qqlive.modules.login.userinfo;

import android.os.Parcel;

import login.userinfo.parcel.WXUserAccountCreator;

/**
 * 微信账号数据
 *
 */
public class WXUserAccount extends UserAccount {
    // 微信Code
    public String wxCode = null;
    // 过期时间，微信有效时间（单位=ms, 2小时）
    public long expiresIn = 7200000;
    // 授权范围
    public String scope;

    public String getWxCode() {
        return wxCode;
    }

    /**
     * 设置过期时间，微信有效时间, 单位=ms
     */
    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * 设置授权范围
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * 设置微信授权后的Code
     */
    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String toString() {
        return "WXUserAccount [wxCode=" + wxCode + ",nickName=" + nickName + ",headImgUrl=" + headImgUrl
                + ",openId=" + openId + ", accessToken=" + accessToken
                + ", refreshToken=" + refreshToken + ", scope=" + scope + ", createTime=" + createTime
                + ", expiresIn=" + expiresIn + ", innerVuid=" + innerVuid + ", innerVsession="
                + innerVsession + ", innerExpire=" + innerExpire + ",encryptInfo="+encryptInfo+"]";
    }

    public WXUserAccount(Parcel source) {
        super(source);
        // Replaces the accountType read by super(source) with 1. The expiresIn value from the
        // Parcel replaces the 7200000 default.
        this.accountType = 1;
        wxCode = source.readString();
        scope = source.readString();
        expiresIn = source.readLong();
    }
    
    public WXUserAccount() {
        super();
        this.accountType = 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written after the base fields and read back in the same order by the Parcel constructor;
        // readString gives null back for a null wxCode or scope.
        super.writeToParcel(dest, flags);
        dest.writeString(wxCode);
        dest.writeString(scope);
        dest.writeLong(expiresIn);
    }
    
    public static final Creator<WXUserAccount> CREATOR = new WXUserAccountCreator();

    public long getExpiresIn() {
        return expiresIn;
    }
    
    public String getScope() {
        return scope;
    }
}
