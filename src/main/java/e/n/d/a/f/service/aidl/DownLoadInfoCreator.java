package e.n.d.a.f.service.aidl;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

public final class DownLoadInfoCreator implements android.os.Parcelable.Creator<DownLoadInfo> {
    @Override
    public DownLoadInfo createFromParcel(android.os.Parcel source) {
        // Fields are read in a fixed order that must mirror DownLoadInfo's writeToParcel exactly.
        // Adding, removing or reordering one field on either side shifts every field after it.
        DownLoadInfo result = new DownLoadInfo();
        result.type = source.readInt();
        result.errCode = source.readInt();
        result.errType = source.readInt();
        result.progress = source.readInt();
        result.url = source.readString();
        result.unzipPath = source.readString();
        result.fileSize = source.readLong();
        result.level = source.readInt();
        result.strength = source.readInt();
        result.priority = source.readInt();
        result.extra = source.readString();
        result.extraData = source.readString();
        result.binder = source.readStrongBinder();
        return result;
    }

    @Override
    public DownLoadInfo[] newArray(int size) {
        return new DownLoadInfo[size];
    }
}
