/*
 * Holds three reporting strings at JCE tags 0 to 2, all optional on read. writeTo emits only the
 * non-null ones, so an object built as ("a", null, "x") writes tags 0 and 2 only.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Impression extends JceStruct {
    public String reportEventId = "";
    public String reportKey = "";
    public String reportParams = "";

    public Impression() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // readString takes no default, so for an absent tag the result comes from the library call
        // and not from the "" initializers.
        this.reportEventId = stream.readString(0, false);
        this.reportKey = stream.readString(1, false);
        this.reportParams = stream.readString(2, false);
    }


    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.reportEventId != null) {
            stream.write(this.reportEventId, 0);
        }

        if (this.reportKey != null) {
            stream.write(this.reportKey, 1);
        }

        if (this.reportParams != null) {
            stream.write(this.reportParams, 2);
        }
    }

    public Impression(String reportEventId, String reportKey, String reportParams) {
        this.reportEventId = reportEventId;
        this.reportKey = reportKey;
        this.reportParams = reportParams;
    }


}
