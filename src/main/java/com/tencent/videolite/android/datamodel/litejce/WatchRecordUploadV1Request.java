/*
 * Uploads watch records as a required WatchRecordV1 list at tag 0 followed by a required data
 * version at tag 1. Unlike the other request structs here, writeTo writes the list with no null
 * check. This matches readFrom, which requires tag 0 and decodes it using the static
 * cache_uploadList sample.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * upload user watch history
 */
public final class WatchRecordUploadV1Request extends JceStruct
{
    public static ArrayList<WatchRecordV1> cache_uploadList;
    static
    {
        cache_uploadList = new ArrayList<>();
        WatchRecordV1 v1 = new WatchRecordV1();
        cache_uploadList.add(v1);
    }

    public WatchRecordUploadV1Request()
    {
        this.uploadList = null;
        this.dataVersion = 0;
    }
    public ArrayList<WatchRecordV1> uploadList;
    public long dataVersion;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uploadList, 0);
        jceOutputStream.write(this.dataVersion, 1);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        // Both tags are required, so a stream missing either one fails to decode instead of
        // keeping the current values.
        this.uploadList = (ArrayList<WatchRecordV1>) jceInputStream.read(cache_uploadList, 0, true);
        this.dataVersion = jceInputStream.read(this.dataVersion, 1, true);
    }
    public WatchRecordUploadV1Request(ArrayList<WatchRecordV1> uploadList, long dataVersion)
    {
        this.uploadList = uploadList;
        this.dataVersion = dataVersion;
    }
}
