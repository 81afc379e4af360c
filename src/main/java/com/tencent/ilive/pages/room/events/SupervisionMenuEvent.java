/*
 * Carries one user's id and two flags to whoever handles the event; the constructor takes all
 * three at once.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * Opens the supervision menu (mute, kick, admin) for a user.
 */
@SuppressLint("ParcelCreator")
public class SupervisionMenuEvent implements ModuleEventInterface {

    public long userId;
    public boolean isAdmin;
    public boolean isMuted;

    /**
     * The fields stay public and writable, so a handler sees whatever was last assigned, not only
     * the constructor's values.
     */
    public SupervisionMenuEvent(long userId, boolean isAdmin, boolean isMuted) {
        this.userId = userId;
        this.isAdmin = isAdmin;
        this.isMuted = isMuted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
