/*
 * Carries a JCE-encoded result made of an integer code at tag 0 and an optional message at tag 1.
 * readFrom and writeTo must use the same tags so both sides of the wire agree.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DiamondPayResponse extends JceStruct {

    public int errCode = 0;
    public String errMsg = "";

    public DiamondPayResponse() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The code is required, so a stream without tag 0 makes the read fail rather than keep the
        // default.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        String errMsg = this.errMsg;
        // A null message is left out, matching the optional read of tag 1.
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
    }

    public DiamondPayResponse(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
