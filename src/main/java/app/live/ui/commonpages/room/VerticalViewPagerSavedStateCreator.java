/*
 * Parcel creator callbacks for VerticalViewPager.SavedState. One rebuilds a state from a parcel,
 * passing the class loader on to its constructor; the other allocates typed arrays.
 */
package app.live.ui.commonpages.room;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.tencent.ilive.commonpages.room.VerticalViewPager;

public final class VerticalViewPagerSavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    @Override
    public VerticalViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new VerticalViewPager.SavedState(in, loader);
    }

    @Override
    public VerticalViewPager.SavedState[] newArray(int size) {
        // Returns an array of the given size whose entries are all null until filled.
        return new VerticalViewPager.SavedState[size];
    }
}
