package com.tencent.falco.base.downloader.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import e.n.d.a.f.service.aidl.DownLoadInfoCreator;

/**
 * One message between the download clients and the download service process. A client sends a
 * command (a: 1 fetch, 2 cancel, 3 resume, 4 pause) for url e with save path f, priority c and
 * speed limit d, naming its process l and its callback binder m. The service answers with state b
 * (0 done, 1 failed with error j, 2 progress: length g, percent h, speed i).
 * <p>
 * writeToParcel writes the fields in the order a to m; DownLoadInfoCreator reads them back in the
 * same order.
 */
public class DownLoadInfo implements Parcelable {
    public static final Parcelable.Creator<DownLoadInfo> CREATOR = new DownLoadInfoCreator();

    public int a;
    public int b;
    public int c;
    public int d;
    public String e;
    public String f;
    public long g;
    public int h;
    public int i;
    public int j;
    public String k;
    public String l;
    public IBinder m;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeLong(g);
        dest.writeInt(h);
        dest.writeInt(i);
        dest.writeInt(j);
        dest.writeString(k);
        dest.writeString(l);
        dest.writeStrongBinder(m);
    }

    @Override
    public String toString() {
        return "DownLoadInfo{cmd=" + a + ", state=" + b + ", url=" + e + ", path=" + f + ", percent=" + h
                + ", errCode=" + j + ", pid=" + l + "}";
    }
}
