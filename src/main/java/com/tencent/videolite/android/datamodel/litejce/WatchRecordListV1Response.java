/*
 * Carries one page of watch records back from the server. Error code and data version sit at
 * required tags 0 and 1, followed by paging fields, the record list, update fields and a delete
 * list at tags 2 to 7. writeTo omits pageContext and either list when they are null. readFrom
 * rebuilds both lists from the two static sample lists, and any primitive tag missing on read
 * keeps the value the object already had.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * User watch history list
 */
public final class WatchRecordListV1Response extends JceStruct
{
    /**
     * Each sample list holds one WatchRecordV1 so the reader learns the element type for tags 4
     * and 7. The two lists are filled once in the static block below and are shared by every
     * instance.
     */
    public static ArrayList<WatchRecordV1> cache_recordList;
    public static ArrayList<WatchRecordV1> cache_deleteList;
    static
    {
        cache_recordList = new ArrayList<>();
        WatchRecordV1 v1 = new WatchRecordV1();
        cache_recordList.add(v1);
        cache_deleteList = new ArrayList<>();
        // A fresh WatchRecordV1 goes into the delete sample, so the two sample lists do not share
        // an element.
        v1 = new WatchRecordV1();
        cache_deleteList.add(v1);
    }

    public WatchRecordListV1Response()
    {
        this.errCode = 0;
        this.dataVersion = 0;
        this.pageContext = "";
        this.hasNextPage = false;
        this.recordList = null;
        this.isUpdateAll = false;
        this.lastClearAllTimeInterval = 0;
        this.deleteList = null;
    }
    public int errCode;
    public long dataVersion;
    public String pageContext;
    public boolean hasNextPage;
    public ArrayList<WatchRecordV1> recordList;
    public boolean isUpdateAll;
    public long lastClearAllTimeInterval;
    public ArrayList<WatchRecordV1> deleteList;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.dataVersion, 1);
        if (null != this.pageContext) {
            jceOutputStream.write(this.pageContext, 2);
        }
        jceOutputStream.write(this.hasNextPage, 3);
        if (null != this.recordList) {
            jceOutputStream.write(this.recordList, 4);
        }
        jceOutputStream.write(this.isUpdateAll, 5);
        jceOutputStream.write(this.lastClearAllTimeInterval, 6);
        if (null != this.deleteList) {
            jceOutputStream.write(this.deleteList, 7);
        }
    }
    /**
     * Tags 0 and 1 are required, so a reply without errCode or dataVersion fails here. Tags 2 to 7
     * are optional; for example, a reply lacking tag 3 leaves hasNextPage at false on a
     * default-built object.
     */
    public void readFrom(JceInputStream jceInputStream)
    {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.dataVersion = jceInputStream.read(this.dataVersion, 1, true);
        this.pageContext = jceInputStream.readString(2, false);
        this.hasNextPage = jceInputStream.read(this.hasNextPage, 3, false);
        this.recordList = (ArrayList<WatchRecordV1>) jceInputStream.read(cache_recordList, 4, false);
        this.isUpdateAll = jceInputStream.read(this.isUpdateAll, 5, false);
        this.lastClearAllTimeInterval = jceInputStream.read(this.lastClearAllTimeInterval, 6, false);
        this.deleteList = (ArrayList<WatchRecordV1>) jceInputStream.read(cache_deleteList, 7, false);
    }
    public WatchRecordListV1Response(int errCode, long dataVersion, String pageContext, boolean hasNextPage, ArrayList<WatchRecordV1> recordList, boolean isUpdateAll, long lastClearAllTimeInterval, ArrayList<WatchRecordV1> deleteList)
    {
        this.errCode = errCode;
        this.dataVersion = dataVersion;
        this.pageContext = pageContext;
        this.hasNextPage = hasNextPage;
        this.recordList = recordList;
        this.isUpdateAll = isUpdateAll;
        this.lastClearAllTimeInterval = lastClearAllTimeInterval;
        this.deleteList = deleteList;
    }
}
