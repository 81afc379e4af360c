/*
 * Holds the reply to an invitation-code binding: a required error code and message at tags 0 and
 * 1, and an optional Action at tag 2. readFrom decodes the Action using the shared cache_action
 * instance as its type sample. writeTo leaves out tag 2 when action is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BindInvitationCodeResponse extends JceStruct {
    public int errCode;
    public String errMsg;
    public Action action;

    public BindInvitationCodeResponse() {
        this.errCode = 0;
        this.errMsg = "";
        this.action = null;
    }

    public BindInvitationCodeResponse(int errCode, String errMsg, Action action) {
        this.errCode = 0;
        this.errMsg = "";
        this.action = null;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.action = action;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.errCode = inputStream.read(this.errCode, 0, true);
        this.errMsg = inputStream.readString(1, true);
        this.action = (Action)inputStream.read(cache_action, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.errCode, 0);
        outputStream.write(this.errMsg, 1);
        if (null != this.action) {
            outputStream.write(this.action, 2);
        }

    }

    /**
     * A static sample shared by all instances. readFrom passes it so the stream knows which struct
     * type to decode at tag 2.
     */
    public static Action cache_action = new Action();
}
