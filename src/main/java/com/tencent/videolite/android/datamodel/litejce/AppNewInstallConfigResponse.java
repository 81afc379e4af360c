/*
 * Decodes and encodes a reply made of an int error code and three strings (an action URL, a report
 * key and report parameters) under JCE tags 0 to 3.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppNewInstallConfigResponse extends JceStruct {

    public int errCode = 0;
    public String actionUrl = "";
    public String reportKey = "";
    public String reportParams = "";

    public AppNewInstallConfigResponse() {
    }

    public AppNewInstallConfigResponse(int errCode, String actionUrl, String reportKey, String reportParams) {
        this.errCode = errCode;
        this.actionUrl = actionUrl;
        this.reportKey = reportKey;
        this.reportParams = reportParams;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // errCode at tag 0 is mandatory, so a stream lacking it fails instead of yielding a
        // default 0; tags 1 to 3 are optional.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.actionUrl = jceInputStream.readString(1, false);
        this.reportKey = jceInputStream.readString(2, false);
        this.reportParams = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // errCode is written first and unconditionally, keeping tag 0 present for the required
        // read; each string is written only when non-null.
        jceOutputStream.write(this.errCode, 0);
        String actionUrl = this.actionUrl;
        if (actionUrl != null) {
            jceOutputStream.write(actionUrl, 1);
        }
        String reportKey = this.reportKey;
        if (reportKey != null) {
            jceOutputStream.write(reportKey, 2);
        }
        String reportParams = this.reportParams;
        if (reportParams != null) {
            jceOutputStream.write(reportParams, 3);
        }
    }
}
