/*
 * Returns a guid with four mandatory tags: errCode at 0, strErrMsg at 1, strGuid at 2 and a long
 * nUnixtime at 3. readFrom rejects input missing any of them, and writeTo writes all four in that
 * order.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StGuidGetResponse extends JceStruct {

    public int errCode = 0;

    public String strErrMsg = "";

    public String strGuid = "";

    public long nUnixtime = 0L;

    public StGuidGetResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.strErrMsg = jceInputStream.readString(1, true);
        this.strGuid = jceInputStream.readString(2, true);
        this.nUnixtime = jceInputStream.read(this.nUnixtime, 3, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        // Both strings are written with no null check, so they need values before encoding; the
        // empty-string defaults meet this.
        jceOutputStream.write(this.strErrMsg, 1);
        jceOutputStream.write(this.strGuid, 2);
        jceOutputStream.write(this.nUnixtime, 3);
    }

    public StGuidGetResponse(int errCode, String strErrMsg, String strGuid, long nUnixtime) {
        this.errCode = errCode;
        this.strErrMsg = strErrMsg;
        this.strGuid = strGuid;
        this.nUnixtime = nUnixtime;
    }
}
