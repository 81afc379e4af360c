/*
 * Serializable gift record for the gift panel: icons, name, price, type, priority, tab, red-dot
 * flag and limited-time expiry data. The two effect lists start empty rather than null. toString
 * prints only the id, name, price, type, tab and small icon.
 */
package com.tencent.ilive.giftpanelcomponent_interface.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 礼物实体模型
 * 对应的礼物数据信息
 *
 */
public class PanelGiftInfo implements Serializable {
    /**
     * combo gift type
     */
    public static final int GIFT_TYPE_COMBO = 101;
    public String mSmallIcon;
    public String mBigIcon;
    public String mTagUrl;
    public String mGiftName;
    public String activeIcon;
    public long mTimestamp;
    public int fromType = 0;
    /**
     * Initialised empty, like mNewEffectList, so callers can add items without a null check.
     */
    public ArrayList<Object> mClickEffectList = new ArrayList<>();
    public ArrayList<Object> mNewEffectList = new ArrayList<>();

    public int mGiftId;
    // 礼物价钱
    public int mPrice;
    public int mGiftType;
    public int mPriority;
    // 是否需要显示小红点
    public boolean needShowRedDot;
    // 限时礼物过期时间戳
    public long expiryTimeStamp;
    // 限时礼物倒计时数字
    public int expiryCount;
    // 礼物总数量
    public int totalCount;
    // 礼物所在tab id
    public int mTabId;

    @Override
    public String toString() {
        return "GiftInfo{" +
                "mGiftId=" + mGiftId +
                ", mGiftName='" + mGiftName +
                ", mPrice=" + mPrice +
                ", mGiftType=" + mGiftType +
                ", tabId=" + mTabId +
                ", mSmallIcon='" + mSmallIcon + '\'' +
                '}';
    }

}
