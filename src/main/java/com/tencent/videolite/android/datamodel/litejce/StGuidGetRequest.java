/*
 * Requests a guid with a market id at tag 0 and a platform at tag 1, both mandatory on read, plus
 * a long nUnixtime at tag 2 that may be absent. writeTo emits all three tags every time.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StGuidGetRequest extends JceStruct {

    public int iMarketid = 0;

    public int iPlatform = 0;

    public long nUnixtime = 0L;

    public StGuidGetRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.iMarketid = jceInputStream.read(this.iMarketid, 0, true);
        this.iPlatform = jceInputStream.read(this.iPlatform, 1, true);
        // If tag 2 is missing, the current nUnixtime is kept, which is 0 on a fresh object.
        this.nUnixtime = jceInputStream.read(this.nUnixtime, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMarketid, 0);
        jceOutputStream.write(this.iPlatform, 1);
        jceOutputStream.write(this.nUnixtime, 2);
    }

    public StGuidGetRequest(int iMarketid, int iPlatform, long nUnixtime) {
        this.iMarketid = iMarketid;
        this.iPlatform = iPlatform;
        this.nUnixtime = nUnixtime;
    }
}
