package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model;

import app.live.api.sdk.message.MessageExtInfo;

/**
 * The finished luxury gift, as the component hands it to OnPresentLuxuryGiftOverListener.
 */
public class GiftOverInfo {
    public long receiverId;
    public String receiverName;
    public int comboCount;
    public int giftCount;
    public String giftId;
    public long sendTime;
    public String giftUrl;
    public String senderAvatar;
    public String senderName;
    public String message;
    public MessageExtInfo giftInfo;
}
