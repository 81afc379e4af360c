/*
 * Account record for the inner session. It holds id, value, uin and its own create and expire
 * times, alongside the nickname and avatar URL inherited from UserAccount. It declares no Parcel
 * constructor or writeToParcel, so parcelling an instance writes only the inherited fields.
 */
package com.tencent.qqlive.modules.login.userinfo;

/**
 * 内置账号数据
 *
 */
public class InnerUserAccount extends UserAccount {
    public String id;

    // 用户uin
    public String uin;
    public String value;
    // 创建时间
    public long createTime2;
    // 过期时间
    public long expireTime;

    public String getId() {
        return this.id;
    }
    
    public String getUin() {
        return this.uin;
    }

    public String getValue() {
        return this.value;
    }
    
    public InnerUserAccount(String id, String val, String uin, String nickName, String headImgUrl, long createTime, long expireTime) {
        super();
        init(id, val, uin, nickName, headImgUrl, createTime, expireTime);
    }
    
    /**
     * Also fills the inherited nickName and headImgUrl. The createTime argument lands in
     * createTime2, leaving the base createTime at 0.
     */
    public void init(String id, String val, String uin, String nickName, String headImgUrl, long createTime, long expireTime) {
        this.id = id;
        this.value = val;
        this.uin = uin;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
        this.createTime2 = createTime;
        this.expireTime = expireTime;
    }
    
    public String toString() {
        return "InnerUserAccount [nickName=" + nickName + ",headImgUrl=" + headImgUrl + ",id=" + id
                + ", value=" + value + ", uin=" + uin + ", createTime=" + createTime2 + ", expireTime="
                + expireTime + "]";
    }
    
    /**
     * Returns createTime2, not the inherited createTime field.
     */
    public long getCreateTime() {
        return createTime2;
    }
    
    public long getExpireTime() {
        return expireTime;
    }

    public InnerUserAccount() {
        super();
    }
    
}
