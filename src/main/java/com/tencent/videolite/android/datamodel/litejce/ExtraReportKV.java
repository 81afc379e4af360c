/*
 * Carries one reporting key and parameter, plus an optional event id, as a JCE structure using
 * tags 0 to 2.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExtraReportKV extends JceStruct {
    public String extraReportKey = "";
    public String extraReportParam = "";
    public String reportEventId = "";

    public ExtraReportKV() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Key and parameter are required, while tag 2 is optional and may be absent from the
        // stream.
        this.extraReportKey = jceInputStream.readString(0, true);
        this.extraReportParam = jceInputStream.readString(1, true);
        this.reportEventId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Key and parameter are written with no null check, unlike the event id at tag 2, which is
        // written only when set.
        jceOutputStream.write(this.extraReportKey, 0);
        jceOutputStream.write(this.extraReportParam, 1);
        String reportEventId = this.reportEventId;
        if (reportEventId != null) {
            jceOutputStream.write(reportEventId, 2);
        }
    }

    public ExtraReportKV(String extraReportKey, String extraReportParam, String reportEventId) {
        this.extraReportKey = extraReportKey;
        this.extraReportParam = extraReportParam;
        this.reportEventId = reportEventId;
    }
}
