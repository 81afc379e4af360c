/*
 * Asks for share details with an int scene at tag 0 and a dataKey string at tag 1, both mandatory
 * on read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShareItemDetailRequest extends JceStruct {

    public int scene = 0;

    public String dataKey = "";

    public ShareItemDetailRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.scene = jceInputStream.read(this.scene, 0, true);
        this.dataKey = jceInputStream.readString(1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.scene, 0);
        // Written with no null check, matching the mandatory read, so dataKey has to be set before
        // encoding.
        jceOutputStream.write(this.dataKey, 1);
    }

    public ShareItemDetailRequest(int scene, String dataKey) {
        this.scene = scene;
        this.dataKey = dataKey;
    }
}
