package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Watch-together (accompany watch) panel and player event.
 */
@SuppressLint("ParcelCreator")
public class AccompanyWatchEvent implements ModuleEventInterface {

    /**
     * One code for the panel and its player: 0 a video to play (url, with urls as its backups),
     * 1 show the player, 2 stop and hide, 3 play the url again, 4 resume, 5 pause, 6 end watching.
     */
    public int type;
    public String url;
    public String[] urls;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
