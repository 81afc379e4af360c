/*
 * Mutable holder for one gift message: the push handling fills in its public fields, and listeners
 * read them. Only getDescription adds behaviour, and it builds a one-line log summary.
 */
package com.tencent.ilivesdk.giftservice_interface.model;

import app.live.api.sdk.message.MessageExtInfo;

/**
 * A gift message of the room push. messageType 4 is a gift being sent (giftType 101 combo, 104
 * luxury), 5 the end of a combo.
 */
public class GiftMessage {
    public int messageType;
    public int giftType;
    public int type;
    /**
     * Defaults to the plain-gift kind, so a message whose extra data is never parsed still has a
     * non-null extType.
     */
    public GiftExtType extType = GiftExtType.GIFT_EXT_TYPE_DEFAULT;
    public long senderId;
    public byte[] senderNameBytes;
    public String senderAvatar;
    public long consumerUin;
    public long receiverId;
    public String receiverName;
    public long anchorId;
    public long roomId;
    public String giftName;
    public long giftPrice;
    public int giftCount;
    public int giftSource;
    public long comboSeq;
    public int comboCount;
    public String effectId;
    public int effectFlag;
    public String value;
    public String extraValue;
    public String extraData;
    public int extraFlag;
    public long sendTime;
    public MessageExtInfo giftInfo;
    public String animationUrl;
    public String giftUrl;
    public String giftIcon;
    public String message;
    public String signature;
    public int width;

    /**
     * Joins a fixed subset of fields into key=value text. A null giftName prints as "null", and
     * fields such as senderNameBytes, value and extraData are left out.
     */
    public String getDescription() {
        return "messageType=" + messageType + " giftType=" + giftType + " giftName=" + giftName + " giftCount="
                + giftCount + " comboSeq=" + comboSeq + " comboCount=" + comboCount + " senderId=" + senderId
                + " receiverId=" + receiverId + " roomId=" + roomId;
    }
}
