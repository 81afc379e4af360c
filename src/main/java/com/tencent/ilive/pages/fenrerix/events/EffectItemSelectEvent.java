/*
 * Wraps one EffectProcessItem, set by the constructor and read through getEffectItem or the public
 * field; the Parcel methods write no data.
 */
package com.tencent.ilive.pages.fenrerix.events;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import com.tencent.ilive.base.event.ModuleEventInterface;

/**
 * An effect was picked (null when it was removed).
 */
@SuppressLint("ParcelCreator")
public class EffectItemSelectEvent implements ModuleEventInterface {

    public EffectProcessItem effectItem;

    /**
     * Stored as given without a null check, so getEffectItem can return null.
     */
    public EffectItemSelectEvent(EffectProcessItem effectItem) {
        this.effectItem = effectItem;
    }

    public EffectProcessItem getEffectItem() {
        return effectItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
