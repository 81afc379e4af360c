package e.n.d.a.f.service.aidl;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

public final class DownLoadInfoCreator implements android.os.Parcelable.Creator<DownLoadInfo> {
    @Override
    public DownLoadInfo createFromParcel(android.os.Parcel source) {
        // Fields are read in a fixed order that must mirror DownLoadInfo's writeToParcel exactly.
        // Adding, removing or reordering one field on either side shifts every field after it.
        DownLoadInfo result = new DownLoadInfo();
        result.a = source.readInt();
        result.b = source.readInt();
        result.c = source.readInt();
        result.d = source.readInt();
        result.e = source.readString();
        result.f = source.readString();
        result.g = source.readLong();
        result.h = source.readInt();
        result.i = source.readInt();
        result.j = source.readInt();
        result.k = source.readString();
        result.l = source.readString();
        result.m = source.readStrongBinder();
        return result;
    }

    @Override
    public DownLoadInfo[] newArray(int size) {
        return new DownLoadInfo[size];
    }
}
