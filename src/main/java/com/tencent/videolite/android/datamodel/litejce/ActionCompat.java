/*
 * JCE struct holding a url and three report strings at tags 0, 3, 4 and 6; this class uses no
 * other tags. The url is required when reading and is written without a null check. The report
 * fields are optional and are left out of the output when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ActionCompat extends JceStruct {

    public String url = "";

    public String reportParams = "";

    /**
     * 需要上报的字段信息
     */
    public String reportKey = "";

    /**
     * 点击item后，需要上报的事件id信息
     */
    public String reportEventId = "";

    public ActionCompat() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The gaps at tags 1, 2 and 5 are part of the wire layout, so these numbers have to match
        // the other side's definition rather than be renumbered.
        this.url = jceInputStream.readString(0, true);
        this.reportParams = jceInputStream.readString(3, false);
        this.reportKey = jceInputStream.readString(4, false);
        this.reportEventId = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // url is written unconditionally because readFrom treats tag 0 as required.
        jceOutputStream.write(this.url, 0);
        if (this.reportParams != null) {
            jceOutputStream.write(this.reportParams, 3);
        }
        if (this.reportKey != null) {
            jceOutputStream.write(this.reportKey, 4);
        }
        if (this.reportEventId != null) {
            jceOutputStream.write(this.reportEventId, 6);
        }
    }

    /**
     * Arguments appear in tag order 0, 3, 4 and 6.
     */
    public ActionCompat(String url, String reportParams, String reportKey, String reportEventId) {
        this.url = url;
        this.reportParams = reportParams;
        this.reportKey = reportKey;
        this.reportEventId = reportEventId;
    }
}
