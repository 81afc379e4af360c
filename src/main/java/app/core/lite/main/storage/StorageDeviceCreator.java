package app.core.lite.main.storage;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.videolite.android.storage.StorageDevice;

/**
 * Rebuilds a StorageDevice from a parcel (the fields in writeToParcel's order, read by
 * StorageDevice(Parcel)).
 */
public class StorageDeviceCreator implements Parcelable.Creator<StorageDevice> {

    @Override
    public StorageDevice createFromParcel(Parcel source) {
        return new StorageDevice(source);
    }

    @Override
    public StorageDevice[] newArray(int size) {
        return new StorageDevice[size];
    }
}
