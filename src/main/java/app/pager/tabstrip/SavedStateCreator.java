/*
 * Supplies the Parcelable.Creator for PagerSlidingTabStrip.SavedState. One method builds an
 * instance from a Parcel, and the other allocates an empty typed array.
 */
package app.pager.tabstrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.ilive.pagerslidingtabstrip.PagerSlidingTabStrip;

public final class SavedStateCreator implements Parcelable.Creator<PagerSlidingTabStrip.SavedState> {
    @Override
    public PagerSlidingTabStrip.SavedState createFromParcel(Parcel parcel) {
        // The parcel is handed on unread, with null as the second constructor argument.
        return new PagerSlidingTabStrip.SavedState(parcel, null);
    }

    @Override
    public PagerSlidingTabStrip.SavedState[] newArray(int i) {
        return new PagerSlidingTabStrip.SavedState[i];
    }
}
