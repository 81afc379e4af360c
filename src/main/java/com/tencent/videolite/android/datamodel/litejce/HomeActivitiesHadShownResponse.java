/*
 * Reply with errCode at tag 0 and errMsg at tag 1; both are required on read and both are written
 * unconditionally.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class HomeActivitiesHadShownResponse extends JceStruct {
    public int errCode;
    public String errMsg;

    public HomeActivitiesHadShownResponse() {
        this.errCode = 0;
        this.errMsg = "";
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.errCode = stream.read(this.errCode, 0, true);
        this.errMsg = stream.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        stream.write(this.errMsg, 1);
    }

    /**
     * Sets the defaults first and then replaces both with the arguments, so the object ends up
     * holding exactly the given values.
     */
    public HomeActivitiesHadShownResponse(int errCode, String errMsg) {
        this.errCode = 0;
        this.errMsg = "";
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
