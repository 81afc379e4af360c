/*
 * Base login account shared by the QQ and WX subclasses. It holds public fields for the openId and
 * tokens, profile data, the inner session, type, state and extra strings, with plain getters and
 * setters. It also defines a fixed Parcel layout that subclasses extend, and a baseline validity
 * check.
 */
package com.tencent.qqlive.modules.login.userinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.qqlive.modules.login.LoginConstants;

import login.userinfo.parcel.UserAccountCreator;

/**
 * 登录账号基类
 *
 */
public class UserAccount implements Parcelable{
    // 用户OPENID
    public String openId = "";
    // 登录授权Token
    public String accessToken;
    // 刷新Token
    public String refreshToken;
    // 创建时间
    public long createTime;
    // 用户名
    public String nickName;
    // 头像URL
    public String headImgUrl;
    // 内置Session-顾客vuid
    public String innerVuid;
    // 内置Session-顾客Vsession
    public String innerVsession;
    // 内置创建时间
    public long innerCreateTime;
    // 内置有效时间
    public long innerExpire;
    // 账号类型
    @LoginConstants.AccountType
    public int accountType = 0;
    // 扩展数据
    public String extraData;
    // 加密数据
    public String encryptInfo;
    // 账号状态
    @LoginConstants.AccountState
    public int accountState = 0;

    /**
     * Leaves every field at its default: openId is "", accountType and accountState are 0, other
     * strings are null and times are 0.
     */
    public UserAccount() {
    }
    
    /**
     * Reads the fourteen fields in the order writeToParcel writes them. Subclass constructors call
     * this first and then read their own fields, so both lists must change together.
     */
    public UserAccount(Parcel source) {
        openId = source.readString();
        accessToken = source.readString();
        refreshToken = source.readString();
        createTime = source.readLong();
        nickName = source.readString();
        headImgUrl = source.readString();
        innerVuid = source.readString();
        innerVsession = source.readString();
        innerCreateTime = source.readLong();
        innerExpire = source.readLong();
        accountType = source.readInt();
        extraData = source.readString();
        encryptInfo = source.readString();
        accountState = source.readInt();
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setInnerExpire(long innerExpire) {
        this.innerExpire = innerExpire;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setInnerVuid(String innerVuid) {
        this.innerVuid = innerVuid;
    }

    public void setInnerVsession(String innerVsession) {
        this.innerVsession = innerVsession;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }


    public String getAccessToken() {
        return accessToken;
    }

    public String getEncryptInfo() {
        return encryptInfo;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public long getInnerCreateTime() {
        return innerCreateTime;
    }

    public long getInnerExpire() {
        return innerExpire;
    }

    public String getInnerVuid() {
        return innerVuid;
    }

    public String getInnerVsession() {
        return innerVsession;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: readString gives null back for them, so a null accessToken
        // survives the round trip.
        dest.writeString(openId);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeLong(createTime);
        dest.writeString(nickName);
        dest.writeString(headImgUrl);
        dest.writeString(innerVuid);
        dest.writeString(innerVsession);
        dest.writeLong(innerCreateTime);
        dest.writeLong(innerExpire);
        dest.writeInt(accountType);
        dest.writeString(extraData);
        dest.writeString(encryptInfo);
        dest.writeInt(accountState);
    }

    public boolean isValid() {
        // All four values must be non-empty. QQUserAccount relaxes this by accepting a uin/sKey
        // pair in place of openId/accessToken.
        return !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)
                && !TextUtils.isEmpty(innerVuid) && !TextUtils.isEmpty(innerVsession);
    }

    /**
     * 设置内置Session生成时间
     */
    public void setInnerCreateTime(long createTime) {
        // Changes only innerCreateTime; the account's own createTime is set through the public
        // field or a Parcel.
        this.innerCreateTime = createTime;
    }

    public void setEncryptInfo(String encryptInfo) {
        this.encryptInfo = encryptInfo;
    }

    /**
     * 设置账号状态
     */
    public void setAccountState(@LoginConstants.AccountState int accountState) {
        this.accountState = accountState;
    }

    /**
     * Static Parcelable.Creator that the platform requires under this exact name. Each subclass
     * declares its own so that its extra fields are read.
     */
    public static final Creator<UserAccount> CREATOR = new UserAccountCreator();
}
