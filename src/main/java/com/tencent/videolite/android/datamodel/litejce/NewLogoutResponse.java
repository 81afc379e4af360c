/*
 * Holds a logout reply as a JCE struct: an int error code under required tag 0 and an optional
 * error message under tag 1. writeTo and readFrom use matching tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NewLogoutResponse extends JceStruct {

    public int errCode = 0;
    public String strErrMsg = "";

    public NewLogoutResponse() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.errCode = inputStream.read(this.errCode, 0, true);
        // The message is optional on read, and writeTo skips it when null, so a null message
        // travels as an absent tag.
        this.strErrMsg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.errCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            outputStream.write(strErrMsg, 1);
        }

    }

    public NewLogoutResponse(int errCode, String strErrMsg) {
        this.errCode = errCode;
        this.strErrMsg = strErrMsg;
    }
}
