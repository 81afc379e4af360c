package com.tencent.falco.base.downloader.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import e.n.d.a.f.service.aidl.DownLoadInfoCreator;

/**
 * One message between the download clients and the download service process. A client sends a
 * command (cmd: 1 fetch, 2 cancel, 3 resume, 4 pause) for url with savePath, priority and
 * maxSpeed, naming its process pid and its callback binder. The service answers with state
 * (0 done, 1 failed with errorCode, 2 progress: length, percent, speed).
 * <p>
 * writeToParcel writes the fields in their declared order; DownLoadInfoCreator reads them back in
 * the same order.
 */
public class DownLoadInfo implements Parcelable {
    public static final Parcelable.Creator<DownLoadInfo> CREATOR = new DownLoadInfoCreator();

    public int cmd;
    public int state;
    public int priority;
    public int maxSpeed;
    public String url;
    public String savePath;
    public long length;
    public int percent;
    public int speed;
    public int errorCode;
    public String k;
    public String pid;
    public IBinder callback;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cmd);
        dest.writeInt(state);
        dest.writeInt(priority);
        dest.writeInt(maxSpeed);
        dest.writeString(url);
        dest.writeString(savePath);
        dest.writeLong(length);
        dest.writeInt(percent);
        dest.writeInt(speed);
        dest.writeInt(errorCode);
        dest.writeString(k);
        dest.writeString(pid);
        dest.writeStrongBinder(callback);
    }

    @Override
    public String toString() {
        return "DownLoadInfo{cmd=" + cmd + ", state=" + state + ", url=" + url + ", path=" + savePath + ", percent=" + percent
                + ", errCode=" + errorCode + ", pid=" + pid + "}";
    }
}
