/*
 * Reply to the invitation code check: errCode and errMsg are both required at tags 0 and 1, and
 * invitationCode is optional at tag 2.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 口令验证 -- 回包
 */
public final class CheckInvitationCodeResponse extends JceStruct {
    public int errCode = 0;
    public String errMsg = "";
    public String invitationCode = "";

    public CheckInvitationCodeResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        // Unlike the optional invitationCode, errMsg is required, so a reply without tag 1 fails
        // to decode.
        this.errMsg = jceInputStream.readString(1, true);
        this.invitationCode = jceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.errMsg, 1);
        // Only invitationCode is null-checked; it is omitted from the stream when null.
        String invitationCode = this.invitationCode;
        if (invitationCode != null) {
            jceOutputStream.write(invitationCode, 2);
        }
    }

    public CheckInvitationCodeResponse(int errCode, String errMsg, String invitationCode) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.invitationCode = invitationCode;
    }
}
