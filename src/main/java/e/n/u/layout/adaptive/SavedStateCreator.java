package e.n.u.layout.adaptive;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqlive.recycler.layout.SavedState;

/**
 * Parcelable creator that rebuilds the layout manager's SavedState from a parcel.
 */
public final class SavedStateCreator implements Parcelable.Creator<SavedState> {
    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
