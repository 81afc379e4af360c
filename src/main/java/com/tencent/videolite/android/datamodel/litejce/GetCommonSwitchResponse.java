/*
 * Encodes a switch reply in the JCE tagged format: a required int error code at tag 0 and an
 * optional long switchMark at tag 1, both always written because they are primitives.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetCommonSwitchResponse extends JceStruct {

    public int  errCode    = 0;
    public long switchMark = 0;

    public GetCommonSwitchResponse() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        // Passing the current long value fixes the read type; a missing tag 1 does not throw.
        this.switchMark = jceInputStream.read(this.switchMark, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.switchMark, 1);
    }

    public GetCommonSwitchResponse(int errCode, long switchMark) {
        this.errCode = errCode;
        this.switchMark = switchMark;
    }
}
