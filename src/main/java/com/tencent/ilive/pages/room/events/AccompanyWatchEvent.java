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
     * What happened to the watch-together panel: 0 show with a video url, 1 show, 2 hide, 4 close,
     * 6 the link mic took the screen.
     */
    public int type;
    /**
     * What the player is asked to do: 0 play url, 1 pause, 2 resume, 3 stop, 4 seek, 5 volume,
     * 6 player ready.
     */
    public int action;
    public String url;
    public String[] urls;
    public String[] backupUrls;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
