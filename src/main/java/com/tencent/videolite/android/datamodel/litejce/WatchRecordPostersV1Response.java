/*
 * Returns poster data as a list of WatchRecordUiData at tag 1, alongside a required error code at
 * tag 0. The list is optional in both directions: writeTo skips it when null, and readFrom reads
 * it with cache_recordList as the element-type sample.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Watch history covers
 */
public final class WatchRecordPostersV1Response extends JceStruct
{
    /**
     * Its single element is a WatchRecordUiData rather than a WatchRecordV1, which is what makes
     * tag 1 decode as a list of those entries.
     */
    public static ArrayList<WatchRecordUiData> cache_recordList;
    static
    {
        cache_recordList = new ArrayList<>();
        WatchRecordUiData uiData = new WatchRecordUiData();
        cache_recordList.add(uiData);
    }

    public WatchRecordPostersV1Response()
    {
        this.errCode = 0;
        this.recordList = null;
    }
    public int errCode;
    public ArrayList<WatchRecordUiData> recordList;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.errCode, 0);
        if (null != this.recordList) {
            jceOutputStream.write(this.recordList, 1);
        }
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.recordList = (ArrayList<WatchRecordUiData>) jceInputStream.read(cache_recordList, 1, false);
    }
    public WatchRecordPostersV1Response(int errCode, ArrayList<WatchRecordUiData> recordList)
    {
        this.errCode = errCode;
        this.recordList = recordList;
    }
}
