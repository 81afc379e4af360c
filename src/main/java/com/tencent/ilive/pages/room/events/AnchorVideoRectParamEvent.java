/*
 * Event carrying a rectangle for the anchor video as plain int fields: position, size, crop size
 * and z-order. Every field starts at 0, and nothing ties the crop size to the size.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class AnchorVideoRectParamEvent implements ModuleEventInterface {
    public int x;
    public int y;
    public int width;
    public int height;
    public int cropWidth;
    public int cropHeight;
    public int zOrder;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
