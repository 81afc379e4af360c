/*
 * Parcelable creator for MedalItem: it rebuilds an item through MedalItem's Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package app.chat.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.ilive.uicomponent.chatcomponent.model.MedalItem;

public final class MedalItemCreator implements Parcelable.Creator<MedalItem> {
    @Override
    public MedalItem createFromParcel(Parcel source) {
        return new MedalItem(source);
    }

    @Override
    public MedalItem[] newArray(int size) {
        return new MedalItem[size];
    }

}
