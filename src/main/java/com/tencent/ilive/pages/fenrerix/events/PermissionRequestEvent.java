/*
 * Carries one permission name, set by the constructor and read with getPermission; the result
 * travels separately as a PermissionResultEvent, and the Parcel methods write nothing.
 */
package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Asks the prepare page to request a runtime permission.
 */
@SuppressLint("ParcelCreator")
public class PermissionRequestEvent implements ModuleEventInterface {

    public String permission;

    /**
     * Takes one permission string, such as Manifest.permission.CAMERA from TRTCPreviewModule;
     * several permissions need several events.
     */
    public PermissionRequestEvent(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
