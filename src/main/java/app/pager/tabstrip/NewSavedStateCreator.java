/*
 * Rebuilds NewPagerSlidingTabStrip$SavedState objects from a Parcel and allocates typed arrays of
 * them, the two operations a Parcelable.Creator must provide.
 */
package app.pager.tabstrip;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.ilive.pagerslidingtabstrip.NewPagerSlidingTabStrip$SavedState;

public final class NewSavedStateCreator implements Parcelable.Creator<NewPagerSlidingTabStrip$SavedState> {
    @Override
    public NewPagerSlidingTabStrip$SavedState createFromParcel(Parcel parcel) {
        // Nothing is read from the parcel here. It is passed to the constructor with null as the
        // second argument.
        return new NewPagerSlidingTabStrip$SavedState(parcel, null);
    }

    @Override
    public NewPagerSlidingTabStrip$SavedState[] newArray(int i) {
        // Every element of the returned array is null. A negative i throws
        // NegativeArraySizeException.
        return new NewPagerSlidingTabStrip$SavedState[i];
    }
}
