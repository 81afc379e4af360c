package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OneWeekSignUpResponse extends JceStruct {

    public int errCode = 0;

    public String errMsg = "";

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required, so decoding a stream without an error code fails instead of leaving
        // errCode at 0.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        // The code is always written, even as 0; a null message leaves tag 1 out.
        String message = this.errMsg;
        if (message != null) {
            jceOutputStream.write(message, 1);
        }
    }

    public OneWeekSignUpResponse(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public OneWeekSignUpResponse() {
    }
}
