/*
 * Module event carrying a nullable permission name, made Parcelable so it can be passed between
 * components. writeToParcel writes only the permission string, and CREATOR reads it back in the
 * same order, so adding fields needs matching changes on both sides; a null permission survives
 * the round trip.
 */
package com.tencent.ilive.pages.fenrerix.events

import android.os.Parcel
import android.os.Parcelable

import com.tencent.ilive.base.event.ModuleEventInterface

class PermissionRequestEvent(val permission: String?) : ModuleEventInterface {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(permission)
    }

    companion object CREATOR : Parcelable.Creator<PermissionRequestEvent> {
        override fun createFromParcel(parcel: Parcel): PermissionRequestEvent {
            return PermissionRequestEvent(parcel.readString())
        }

        override fun newArray(size: Int): Array<PermissionRequestEvent?> {
            return arrayOfNulls(size)
        }
    }
}
