/*
 * Sends one optional int, type, at tag 0 for the bind check.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * @description: 验证是否绑定
 */
public final class CheckBindAccountRequest extends JceStruct {

    public int type = 0;

    public CheckBindAccountRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent the current type is kept, 0 for a new object; writeTo always emits
        // it.
        this.type = jceInputStream.read(this.type, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
    }

    public CheckBindAccountRequest(int type) {
        this.type = type;
    }
}
