/*
 * Carries a required int error code under JCE tag 0 and an optional string under tag 1, which
 * readFrom decodes and writeTo encodes under matching tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QQOpenIdConvertResponse extends JceStruct {

    public int errCode;
    public String targetOpenId;

    public QQOpenIdConvertResponse() {
        this.errCode = 0;
        this.targetOpenId = "";
    }

    public QQOpenIdConvertResponse(int errCode, String targetOpenId) {
        this.errCode = 0;
        this.targetOpenId = "";
        this.errCode = errCode;
        this.targetOpenId = targetOpenId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Decoding fails without tag 0, and the current value of errCode is the fallback for the
        // int read.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.targetOpenId = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // errCode is always written, and targetOpenId is written only when it is non-null.
        jceOutputStream.write(this.errCode, 0);
        if (this.targetOpenId != null) {
            jceOutputStream.write(this.targetOpenId, 1);
        }
    }
}
