/*
 * Carries a click target and its reporting fields through JCE encoding; readFrom and writeTo map
 * each field to a fixed tag number that must match the peer's schema. Only url at tag 0 is always
 * written; the report fields are skipped when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 跳转动作: the target url (a scheme route or a web address) with the report fields of the click.
 */
public final class Action extends JceStruct {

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

    public Action() {
    }

    /**
     * The argument order differs from the tag order; arguments are stored as given, nulls
     * included.
     */
    public Action(String url, String reportEventId, String reportKey, String reportParams) {
        this.url = url;
        this.reportEventId = reportEventId;
        this.reportKey = reportKey;
        this.reportParams = reportParams;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0, url, is required; tags 3, 4 and 6 are optional.
        this.url = jceInputStream.readString(0, true);
        this.reportParams = jceInputStream.readString(3, false);
        this.reportKey = jceInputStream.readString(4, false);
        this.reportEventId = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.url, 0);
        // A null field leaves its tag out of the output, which readFrom accepts because these tags
        // are read as optional.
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
}
