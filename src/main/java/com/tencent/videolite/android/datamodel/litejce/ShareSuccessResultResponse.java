/*
 * Carries only an int errCode at tag 0, which readFrom requires and writeTo always emits, so every
 * encoded reply holds exactly that one tag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShareSuccessResultResponse extends JceStruct {

    public int errCode = 0;

    public ShareSuccessResultResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
    }

    public ShareSuccessResultResponse(int errCode) {
        this.errCode = errCode;
    }
}
