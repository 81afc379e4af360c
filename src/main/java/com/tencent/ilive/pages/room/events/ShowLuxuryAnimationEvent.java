/*
 * Event describing a luxury gift animation as public fields: sender, receiver, gift details,
 * animation url, room, timestamps, size and a type. It can nest further events of the same type in
 * subEvents.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

import app.live.api.sdk.message.MessageExtInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class ShowLuxuryAnimationEvent implements ModuleEventInterface {

    public long senderId;
    public String senderName;
    public String senderAvatar;
    public String receiverName;
    public long receiverId;
    public int giftCount;
    public String giftName;
    public long giftPrice;
    public String giftIcon;
    public String giftUrl;
    public MessageExtInfo giftInfo;
    public String animationUrl;
    public long roomId;
    public long anchorId;
    public String message;
    public long timestamp;
    public String effectId;
    public int type;
    /**
     * Starts as an empty ArrayList, so callers can add or iterate without a null check. Each
     * instance gets its own list.
     */
    public List<ShowLuxuryAnimationEvent> subEvents = new ArrayList<>();
    public long sendTime;
    public int width;
    public int height;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
