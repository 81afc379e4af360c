/*
 * Holds two int fields, type at tag 0 and operation at tag 1, both optional when read and both
 * always written, so a default instance encodes as two zero values.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SetCommonSwitchRequest extends JceStruct {

    public int type = 0;

    public int operation = 0;

    public SetCommonSwitchRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag keeps the field's prior value.
        this.type = jceInputStream.read(this.type, 0, false);
        this.operation = jceInputStream.read(this.operation, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.operation, 1);
    }

    public SetCommonSwitchRequest(int type, int operation) {
        this.type = type;
        this.operation = operation;
    }
}
