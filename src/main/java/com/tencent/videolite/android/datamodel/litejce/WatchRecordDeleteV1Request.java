/*
 * Request to delete watch records, carrying a data version at tag 0, a list of WatchRecordV1 at
 * tag 1 and a delete-all flag at tag 2. The list is written only when non-null and is read with
 * the static cache_recordList as its element-type sample. The data version is the only required
 * tag on read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Delete User Watch History
 */
public final class WatchRecordDeleteV1Request extends JceStruct
{
    /**
     * Holds one WatchRecordV1 so the reader can tell the element type of the list at tag 1. The
     * static block below fills it once when the class loads, before any readFrom call can use it.
     */
    public static ArrayList<WatchRecordV1> cache_recordList;
    static
    {
        cache_recordList = new ArrayList<>();
        WatchRecordV1 v1 = new WatchRecordV1();
        cache_recordList.add(v1);
    }

    public WatchRecordDeleteV1Request()
    {
        this.dataVersion = 0;
        this.recordList = null;
        this.isDeleteAll = false;
    }
    public long dataVersion;
    public ArrayList<WatchRecordV1> recordList;
    public boolean isDeleteAll;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.dataVersion, 0);
        if (null != this.recordList) {
            jceOutputStream.write(this.recordList, 1);
        }
        jceOutputStream.write(this.isDeleteAll, 2);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.dataVersion = jceInputStream.read(this.dataVersion, 0, true);
        this.recordList = (ArrayList<WatchRecordV1>) jceInputStream.read(cache_recordList, 1, false);
        this.isDeleteAll = jceInputStream.read(this.isDeleteAll, 2, false);
    }
    public WatchRecordDeleteV1Request(long dataVersion, ArrayList<WatchRecordV1> recordList, boolean isDeleteAll)
    {
        this.dataVersion = dataVersion;
        this.recordList = recordList;
        this.isDeleteAll = isDeleteAll;
    }
}
