/*
 * Event describing a gift being sent, filled by the sender as public fields: the sender's and
 * receiver's names and avatars, the gift image, ids, counts, a timestamp and a start point on
 * screen.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class SendGiftEvent implements ModuleEventInterface {
    public String senderAvatar;
    public String senderName;
    public long anchorId;
    public String receiverName;
    public String receiverAvatar;
    public String giftUrl;
    public long roomId;
    public int comboCount;
    public int giftCount;
    /**
     * Null until set. The reference is stored as assigned, so later changes to that PointF show
     * through here.
     */
    public PointF startPoint;
    public long giftId;
    public long timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
