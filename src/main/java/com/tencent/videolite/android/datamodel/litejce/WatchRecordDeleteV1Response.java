/*
 * Response to a watch-record delete, with an error code at tag 0 and a data version at tag 1. Both
 * are primitives that are written every time and required on read. A stream missing either tag
 * therefore fails to decode rather than falling back to the current values.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WatchRecordDeleteV1Response extends JceStruct
{
    public WatchRecordDeleteV1Response()
    {
        this.errCode = 0;
        this.dataVersion = 0;
    }
    public int errCode;
    public long dataVersion;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.dataVersion, 1);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.dataVersion = jceInputStream.read(this.dataVersion, 1, true);
    }
    public WatchRecordDeleteV1Response(int errCode, long dataVersion)
    {
        this.errCode = errCode;
        this.dataVersion = dataVersion;
    }
}
