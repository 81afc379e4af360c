/*
 * Parcelable creator for ClickUserHeadEvent. It rebuilds an event from a parcel through the
 * two-argument constructor, passing null as the second argument, and allocates typed arrays of the
 * requested size.
 */
package app.ixrevio.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;

public final class ClickUserHeadEventCreator implements Parcelable.Creator<ClickUserHeadEvent> {
    @Override
    public ClickUserHeadEvent createFromParcel(Parcel parcel) {
        return new ClickUserHeadEvent(parcel, null);
    }

    @Override
    public ClickUserHeadEvent[] newArray(int size) {
        return new ClickUserHeadEvent[size];
    }
}
