/*
 * Carries one flag for its receivers; the Parcel methods write nothing, so the flag lives only in
 * the object.
 */
package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The anchor tag (channel tag) module has finished loading.
 */
@SuppressLint("ParcelCreator")
public class AnchorTagInitEvent implements ModuleEventInterface {

    /**
     * No constructor sets it, so it stays false until a sender assigns it.
     */
    public boolean initialized;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
