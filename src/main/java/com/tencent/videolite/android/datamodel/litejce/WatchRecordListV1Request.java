/*
 * Requests a page of watch records, sending a required data version at tag 0 and an optional page
 * context string at tag 1. writeTo leaves tag 1 out when pageContext is null. The default
 * constructor sets it to an empty string, which does get written.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * User Watch History
 */
public final class WatchRecordListV1Request extends JceStruct
{
    public WatchRecordListV1Request()
    {
        this.dataVersion = 0;
        this.pageContext = "";
    }
    public long dataVersion;
    public String pageContext;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.dataVersion, 0);
        if (null != this.pageContext) {
            jceOutputStream.write(this.pageContext, 1);
        }
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.dataVersion = jceInputStream.read(this.dataVersion, 0, true);
        this.pageContext = jceInputStream.readString(1, false);
    }
    public WatchRecordListV1Request(long dataVersion, String pageContext)
    {
        this.dataVersion = dataVersion;
        this.pageContext = pageContext;
    }
}
