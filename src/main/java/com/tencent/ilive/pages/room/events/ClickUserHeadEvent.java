/*
 * Event for a tap on a user's head image, carrying the user's id, nickname, type and where the tap
 * came from. It converts to and from RecordInfo by mapping userId to startTime, nickname to title
 * and userType to duration. Through CREATOR it can also cross a Parcel, which writes and reads the
 * id, nickname and type in that order.
 */
package com.tencent.ilive.pages.room.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.ilive.base.event.ModuleEventInterface;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;

import app.ixrevio.parcel.ClickUserHeadEventCreator;
import app.ixrevio.state.RecordInfo;

public class ClickUserHeadEvent implements ModuleEventInterface {

    public long userId;
    public String nickname;
    public int userType;
    public MiniCardClickFrom clickFrom;

    public MiniCardClickFrom getClickFrom() { return clickFrom; }

    public static final Parcelable.Creator<ClickUserHeadEvent> CREATOR = new ClickUserHeadEventCreator();

    // Delegates to the parcel constructor; the creator argument is unused.
    public ClickUserHeadEvent(Parcel in, ClickUserHeadEventCreator creator) {
        this(in);
    }

    /**
     * Copies three fields out of info, so info must not be null.
     */
    public ClickUserHeadEvent(RecordInfo info, MiniCardClickFrom clickFrom) {
        this.userId = info.startTime;
        this.nickname = info.title;
        this.userType = info.duration;
        this.clickFrom = clickFrom;
    }

    /**
     * Reads must stay in the same order as writeToParcel: a long, then a String, then an int.
     */
    public ClickUserHeadEvent(Parcel in) {
        userId = in.readLong();
        nickname = in.readString();
        userType = in.readInt();
    }

    /**
     * Builds a fresh RecordInfo on each call, so changing the result leaves this event's fields
     * unchanged.
     */
    public RecordInfo toUserInfo() {
        RecordInfo info = new RecordInfo();
        info.startTime = userId;
        info.title = nickname;
        info.duration = userType;
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(nickname);
        dest.writeInt(userType);
    }

}
