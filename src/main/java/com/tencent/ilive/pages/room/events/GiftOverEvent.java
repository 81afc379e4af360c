/*
 * Event describing a finished gift through public fields that the sender fills: the sender,
 * receiver, counts, message, room, sequence and gift details. Only extType has a non-default start
 * value; strings and objects begin null and numbers begin at 0.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.live.api.sdk.message.MessageExtInfo;
import live.core.service.gift.model.GiftExtData;

@SuppressLint("ParcelCreator")
public class GiftOverEvent implements ModuleEventInterface {

    public long senderId;
    public String senderName;
    public String senderAvatar;
    public String receiverName;
    public long receiverId;
    public long sendTime;
    public int giftCount;
    public String message;
    public long roomId;
    public int sequence;
    public GiftExtData giftExtra;
    public MessageExtInfo giftInfo;
    /**
     * Starts at GIFT_EXT_TYPE_DEFAULT, so readers can switch on it without a null check unless a
     * sender assigns null.
     */
    public GiftExtType extType = GiftExtType.GIFT_EXT_TYPE_DEFAULT;
    public String giftUrl; // 礼物图片
    public int comboCount; // 连击次数
    public String giftId; // 礼物id
    public int price; // 价格
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
