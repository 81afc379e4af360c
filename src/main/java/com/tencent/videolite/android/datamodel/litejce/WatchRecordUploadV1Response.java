/*
 * Reply to a watch-record upload: a required error code at tag 0, a required data version at tag 1
 * and an optional WatchRecordV1 list at tag 2. writeTo leaves tag 2 out when recordList is null.
 * readFrom decodes that tag against the static one-element cache_recordList.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class WatchRecordUploadV1Response extends JceStruct
{
    /**
     * Filled once by the static block when the class loads, before any readFrom can run. Every
     * instance shares it as the element-type sample for tag 2.
     */
    public static ArrayList<WatchRecordV1> cache_recordList;
    static
    {
        cache_recordList = new ArrayList<>();
        WatchRecordV1 v1 = new WatchRecordV1();
        cache_recordList.add(v1);
    }

    public WatchRecordUploadV1Response()
    {
        this.errCode = 0;
        this.dataVersion = 0;
        this.recordList = null;
    }
    public int errCode;
    public long dataVersion;
    public ArrayList<WatchRecordV1> recordList;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.dataVersion, 1);
        if (null != this.recordList) {
            jceOutputStream.write(this.recordList, 2);
        }
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.dataVersion = jceInputStream.read(this.dataVersion, 1, true);
        this.recordList = (ArrayList<WatchRecordV1>) jceInputStream.read(cache_recordList, 2, false);
    }
    public WatchRecordUploadV1Response(int errCode, long dataVersion, ArrayList<WatchRecordV1> recordList)
    {
        this.errCode = errCode;
        this.dataVersion = dataVersion;
        this.recordList = recordList;
    }
}
