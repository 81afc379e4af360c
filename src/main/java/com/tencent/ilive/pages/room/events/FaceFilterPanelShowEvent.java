/*
 * Picks a face panel by an int code fixed at construction. No meaning is declared here for values
 * outside 1 to 3, and parceling keeps nothing.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class FaceFilterPanelShowEvent implements ModuleEventInterface {

    /**
     * 1 filter panel, 2 beauty (cosmetic) panel, 3 magic panel.
     */
    public int type;

    public FaceFilterPanelShowEvent(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
