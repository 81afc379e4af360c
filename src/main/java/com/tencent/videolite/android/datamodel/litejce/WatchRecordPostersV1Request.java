/*
 * Asks for poster data for a set of watch records, sending only an optional WatchRecordV1 list at
 * tag 0. When recordList is null, writeTo writes nothing at all and the stream for this struct is
 * empty. readFrom decodes the list using the static one-element cache_recordList as its
 * element-type sample.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Get watch history covers
 */
public final class WatchRecordPostersV1Request extends JceStruct
{
    public static ArrayList<WatchRecordV1> cache_recordList;
    static
    {
        cache_recordList = new ArrayList<>();
        WatchRecordV1 v1 = new WatchRecordV1();
        cache_recordList.add(v1);
    }

    public WatchRecordPostersV1Request()
    {
        this.recordList = null;
    }
    public ArrayList<WatchRecordV1> recordList;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.recordList) {
            jceOutputStream.write(this.recordList, 0);
        }
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.recordList = (ArrayList<WatchRecordV1>) jceInputStream.read(cache_recordList, 0, false);
    }
    public WatchRecordPostersV1Request(ArrayList<WatchRecordV1> recordList)
    {
        this.recordList = recordList;
    }
}
