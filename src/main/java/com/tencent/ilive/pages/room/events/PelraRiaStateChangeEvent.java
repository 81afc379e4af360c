/*
 * Event carrying a PelraRiaComponent.SytaToState value, which can be read through the public field
 * or through getState.
 */
package com.tencent.ilive.pages.room.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.ilive.base.event.ModuleEventInterface;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;

@SuppressLint("ParcelCreator")
public class PelraRiaStateChangeEvent implements ModuleEventInterface {

    /**
     * Returns the same value as the state field, which is null until a sender assigns it.
     */
    public PelraRiaComponent.SytaToState getState() {
        return state;
    }

    public PelraRiaComponent.SytaToState state;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
