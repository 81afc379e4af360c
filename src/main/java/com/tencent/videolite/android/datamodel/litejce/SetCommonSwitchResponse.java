/*
 * Decodes a reply with a mandatory int errCode at tag 0 and an optional sessionCode string at tag
 * 1; writeTo mirrors this and omits sessionCode when it is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SetCommonSwitchResponse extends JceStruct {

    public int errCode = 0;

    public String sessionCode = "";

    public SetCommonSwitchResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.sessionCode = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        if (this.sessionCode != null) {
            jceOutputStream.write(this.sessionCode, 1);
        }
    }

    /**
     * A null sessionCode is accepted here, and writeTo then leaves that tag out.
     */
    public SetCommonSwitchResponse(int errCode, String sessionCode) {
        this.errCode = errCode;
        this.sessionCode = sessionCode;
    }
}
