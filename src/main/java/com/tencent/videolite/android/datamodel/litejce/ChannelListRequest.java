/*
 * Carries one required string, scene, as tag 0 of a JCE request for the channel list; readFrom and
 * writeTo must use the same tag or the two sides stop agreeing.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ChannelListRequest extends JceStruct {
    public String scene = "";

    public ChannelListRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // This is a required read, so a stream without tag 0 fails to decode instead of keeping
        // the empty default.
        this.scene = jceInputStream.readString(0, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.scene, 0);
    }

    public ChannelListRequest(String scene) {
        this.scene = scene;
    }
}
