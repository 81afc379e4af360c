/*
 * Holds an invitation code and an int scene as a JCE struct. Both are required on read (tags 0 and
 * 1), and writeTo writes both without null checks, so invitationCode must be set before writeTo
 * runs.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BindInvitationCodeRequest extends JceStruct {
    public String invitationCode;
    public int scene;

    public BindInvitationCodeRequest() {
        this.invitationCode = "";
        this.scene = 0;
    }

    /**
     * The defaults are assigned and then replaced by the arguments, so a null code is stored as
     * given.
     */
    public BindInvitationCodeRequest(String invitationCode, int scene) {
        this.invitationCode = "";
        this.scene = 0;
        this.invitationCode = invitationCode;
        this.scene = scene;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.invitationCode = inputStream.readString(0, true);
        this.scene = inputStream.read(this.scene, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.invitationCode, 0);
        outputStream.write(this.scene, 1);
    }
}
