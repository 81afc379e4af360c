/*
 * Holds the text of one chat message, stored by the constructor without any check, so empty or
 * null content reaches observers unchanged. writeToParcel writes nothing.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The anchor sends a chat message.
 */
@SuppressLint("ParcelCreator")
public class SendChatMessageEvent implements ModuleEventInterface {

    public String content;

    public SendChatMessageEvent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
