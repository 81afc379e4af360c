/*
 * Names a loaded component by a string that the constructor stores unchecked, so a null or empty
 * name reaches observers as it is. Parceling keeps none of it.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

@SuppressLint("ParcelCreator")
public class OnComponentContentLoadEvent implements ModuleEventInterface {

    /**
     * Simple class name of the component whose content was loaded.
     */
    public String componentName;

    public OnComponentContentLoadEvent(String componentName) {
        this.componentName = componentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
