/*
 * Encodes a version and a step as two optional int tags, 0 and 1, which writeTo always writes.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StepReq extends JceStruct {

    /**
     * Not part of the encoding, since readFrom and writeTo touch only version and step.
     */
    public static final long serialVersionUID = 0L;

    public int version = 0;

    public int step = 0;

    public StepReq() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.version = jceInputStream.read(this.version, 0, false);
        this.step = jceInputStream.read(this.step, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.version, 0);
        jceOutputStream.write(this.step, 1);
    }

    /**
     * Leaves step at 0, which writeTo still emits as tag 1.
     */
    public StepReq(int version) {
        this.version = version;
    }

    public StepReq(int version, int step) {
        this.version = version;
        this.step = step;
    }
}
