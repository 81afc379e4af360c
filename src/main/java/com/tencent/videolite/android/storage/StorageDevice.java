/*
 * Describes one storage volume (its id, removable flag, ordering index, mount path, capacity,
 * video directory and write permission) and carries it between components as a Parcelable. Free
 * space is not stored. getAvailableSize asks StorageUtils about path on every call, so toString
 * also performs that query each time.
 */
package com.tencent.videolite.android.storage;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.lite.main.storage.StorageDeviceCreator;
import app.device.util.StorageUtils;

public class StorageDevice implements Parcelable {
    public static final Creator<StorageDevice> CREATOR = new StorageDeviceCreator();
    /**
     * 存储唯一id
     */
    public String guid;
    /**
     * 是否可以移除
     */
    public boolean removable;
    /**
     * 别名-排序值
     */
    public int index;

    /**
     * sdcard路径
     */
    public String path;
    /**
     * 总容量
     */
    public long totalSize;
    /**
     * 存储路径
     */
    public String videoPath;
    /**
     * 是否可写
     */
    public boolean hasWritePermission;

    /**
     * This is a live value for path, so it can change between calls and is independent of
     * totalSize.
     */
    public long getAvailableSize(){
        return StorageUtils.getAvailableBytes(path);
    }

    public String getKind() {
        // For example, removable with index 2 gives "SD卡2", while non-removable with index 1 gives
        // "手机存储" with no suffix.
        return (removable ? "SD卡" : "手机存储") + (index == 1 ? "" : String.valueOf(index));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("guid = ").append(guid);
        sb.append(" & removable = ").append(removable);
        sb.append(" & kind = ").append(getKind());
        sb.append(" & path = ").append(path);
        sb.append(" & totalSize = ").append(totalSize);
        sb.append(" & videoPath = ").append(videoPath);
        sb.append(" & availableStorageSize = ").append(getAvailableSize());
        sb.append(" & hasWritePermission = ").append(hasWritePermission);
        return sb.toString();
    }

    public StorageDevice() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, so a new field has to be added at the same position in both.
        dest.writeString(guid);
        dest.writeValue(removable);
        dest.writeInt(index);
        dest.writeString(path);
        dest.writeLong(totalSize);
        dest.writeString(videoPath);
        dest.writeValue(hasWritePermission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public StorageDevice(Parcel in) {
        this.guid = in.readString();
        // The booleans go through writeValue/readValue, so each read yields a boxed Boolean that
        // is cast and unboxed here.
        this.removable = (Boolean) in.readValue(null);
        this.index = in.readInt();
        this.path = in.readString();
        this.totalSize = in.readLong();
        this.videoPath = in.readString();
        this.hasWritePermission = (Boolean) in.readValue(null);

    }
}
