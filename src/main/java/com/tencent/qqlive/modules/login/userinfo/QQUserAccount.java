/*
 * QQ login account. It extends UserAccount with an authorization code, expiry text, uin and
 * session keys, and tags itself with account type 2. These extra fields cross processes by being
 * appended to the base Parcel layout. isValid requires an inner session plus either a uin/sKey
 * pair or an openId/accessToken pair.
 */
package com.tencent.qqlive.modules.login.userinfo;

import android.os.Parcel;
import android.text.TextUtils;

import login.userinfo.parcel.QQUserAccountCreator;

/**
 * QQ账号数据
 *
 */
public class QQUserAccount extends UserAccount {

    // 授权码
    public String authCode;
    // 授权码过期时间
    public String expiresIn;
    // QQ唯一标识
    public String uin = "";
    public String accessSecret;
    public String lsKey;
    /** 登录skey */
    public String sKey;
    /** 登陆service key*/
    public String serviceKey;
    /** sKey时间 */
    public long sKeyTime;
    
    public long getSKeyTime() {
        return sKeyTime;
    }

    public String getLsKey() {
        return lsKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }
    
    public String getAccessSecret() {
        return accessSecret;
    }

    /**
     * Fragment that toString appends after headImgUrl. It starts with its own separator and prints
     * the tokens and keys in full.
     */
    public final String describeAuth() {
        return "，authCode= " + authCode + ",openId=" + openId + ",accessToken=" + accessToken + ",refreshToken=" + refreshToken
            + ",uin=" + uin + ", lsKey=" + lsKey
            + ", sKey=" + sKey + ", sKeyTime=" + sKeyTime;
    }

    public String getUin() {
        // Never returns null: setUin, or a Parcel holding a null string, can replace the ""
        // initializer with null.
        return uin == null ? "" : uin;
    }

    public String getSKey() {
        return sKey;
    }

    /**
     * 内置账号数据存在
     */
    public boolean hasInnerSession() {
        return !TextUtils.isEmpty(innerVuid) && !TextUtils.isEmpty(innerVsession);
    }

    public void setSKeyTime(long sKeyTime) {
        this.sKeyTime = sKeyTime;
    }

    /**
     * 设置授权码
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * 设置授权码过期剩余时间
     */
    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setLsKey(String lsKey) {
        this.lsKey = lsKey;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    /**
     * 设置QQ标识
     */
    public void setUin(String uin) {
        this.uin = uin;
    }

    /**
     * 设置SKey
     */
    public void setSKey(String sKey) {
        this.sKey = sKey;
    }

    @Override
    public String toString() {
        return "QQUserAccount [nickName=" + nickName + ",headImgUrl=" + headImgUrl + describeAuth() + ", expiresIn=" + expiresIn + ", innerVuid=" + innerVuid + ", innerVsession="
                + innerVsession + ", innerCreateTime=" + innerCreateTime + ", innerExpire=" + innerExpire + ",encryptInfo="+encryptInfo+"]";
    }

    public QQUserAccount(Parcel source) {
        super(source);
        // Overrides the accountType just read by super(source), so a Parcel carrying 0 still
        // yields 2.
        this.accountType = 2;
        // These reads must keep the exact order of writeToParcel, after the base fields; a moved
        // or missing read shifts every later value.
        authCode = source.readString();
        expiresIn = source.readString();
        uin = source.readString();
        accessSecret = source.readString();
        lsKey = source.readString();
        sKey = source.readString();
        serviceKey = source.readString();
        sKeyTime = source.readLong();
    }
    
    public QQUserAccount() {
        super();
        this.accountType = 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then the QQ fields, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(authCode);
        dest.writeString(expiresIn);
        dest.writeString(uin);
        dest.writeString(accessSecret);
        dest.writeString(lsKey);
        dest.writeString(sKey);
        dest.writeString(serviceKey);
        dest.writeLong(sKeyTime);
    }

    @Override
    public boolean isValid() {
        // Without both innerVuid and innerVsession, the account is invalid whatever keys it holds.
        if (!hasInnerSession()) {
            return false;
        }
        // Either pair is enough. uin "1" with sKey "k" passes with an empty openId, and so does
        // openId "o" with accessToken "t" and an empty sKey.
        return (!TextUtils.isEmpty(uin) && !TextUtils.isEmpty(sKey))
                || (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken));
    }

    /**
     * Parcelable.Creator that the platform looks up by this name when unmarshalling, as for
     * LoginProvider's qqSSO extra.
     */
    public static final Creator<QQUserAccount> CREATOR = new QQUserAccountCreator();

    public String getAuthCode() {
        return authCode;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
