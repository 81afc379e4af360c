/*
 * Wraps the clipboard text to verify as the single required string at tag 0.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 口令验证 -- 请求
 */
public final class CheckInvitationCodeRequest extends JceStruct {
    public String clipText = "";

    public CheckInvitationCodeRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Required, so decoding fails when tag 0 is missing; writeTo writes it without a null
        // check.
        this.clipText = jceInputStream.readString(0, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.clipText, 0);
    }

    public CheckInvitationCodeRequest(String clipText) {
        this.clipText = clipText;
    }
}
