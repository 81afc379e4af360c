/*
 * Rebuilds a DownLoadInfo from a Parcel, one field at a time. Parcel data carries no field names,
 * so the reads must follow the exact order and types the sender wrote. Swapping or dropping one
 * read shifts every later field.
 */
package e.n.d.a.f.service.aidl;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

public final class DownLoadInfoCreator implements android.os.Parcelable.Creator<DownLoadInfo> {
    @Override
    public DownLoadInfo createFromParcel(android.os.Parcel source) {
        DownLoadInfo result = new DownLoadInfo();
        result.cmd = source.readInt();
        result.state = source.readInt();
        result.priority = source.readInt();
        result.maxSpeed = source.readInt();
        result.url = source.readString();
        result.savePath = source.readString();
        result.length = source.readLong();
        result.percent = source.readInt();
        result.speed = source.readInt();
        result.errorCode = source.readInt();
        result.k = source.readString();
        result.pid = source.readString();
        // Read last; for a binder living in another process this yields a proxy to it.
        result.callback = source.readStrongBinder();
        return result;
    }

    @Override
    public DownLoadInfo[] newArray(int size) {
        return new DownLoadInfo[size];
    }
}
