/*
 * Carries an error code, an error message and an encrypted argument string as JCE tags 0 to 2,
 * with readFrom and writeTo using the same layout.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AiSeeRsaEncryptResponse extends JceStruct {
    public int errcode = 0;
    public String errmsg = "";
    public String encryptedArgv = "";

    public AiSeeRsaEncryptResponse() {
    }

    public AiSeeRsaEncryptResponse(int errcode, String errmsg, String encryptedArgv) {
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.encryptedArgv = encryptedArgv;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Only errcode is required. The two strings may be missing, and a string tag absent from
        // the stream replaces the empty-string default with whatever readString returns for it.
        this.errcode = jceInputStream.read(this.errcode, 0, true);
        this.errmsg = jceInputStream.readString(1, false);
        this.encryptedArgv = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errcode, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.write(errmsg, 1);
        }
        String encryptedArgv = this.encryptedArgv;
        if (encryptedArgv != null) {
            jceOutputStream.write(encryptedArgv, 2);
        }
    }
}
