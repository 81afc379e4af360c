/*
 * Pairs a permission name with whether it was granted; both are public fields set once by the
 * constructor, with no getters and no parcel data written.
 */
package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * The result of a runtime permission request of the prepare page.
 */
@SuppressLint("ParcelCreator")
public class PermissionResultEvent implements ModuleEventInterface {

    public String permission;
    public boolean granted;

    /**
     * TRTCPreviewModule observes this type with a CameraPermissionObserver; granted false stands
     * for a refusal.
     */
    public PermissionResultEvent(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
