/*
 * Reports a successful share with a single int scene at tag 0, mandatory on read and always
 * written by writeTo; the no-argument constructor leaves scene at 0.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShareSuccessResultRequest extends JceStruct {

    public int scene = 0;

    public ShareSuccessResultRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.scene = jceInputStream.read(this.scene, 0, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.scene, 0);
    }

    public ShareSuccessResultRequest(int scene) {
        this.scene = scene;
    }
}
