/*
 * Pairs a mandatory int type at tag 0 with an optional color string at tag 1, read and written in
 * that tag order, with color skipped on write when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShapeInfo extends JceStruct {

    public int type = 0;

    public String color = "";

    public ShapeInfo() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Decoding fails if tag 0 is absent.
        this.type = jceInputStream.read(this.type, 0, true);
        this.color = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        if (this.color != null) {
            jceOutputStream.write(this.color, 1);
        }
    }

    public ShapeInfo(int type, String color) {
        this.type = type;
        this.color = color;
    }
}
