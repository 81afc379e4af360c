package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONASpaceItem extends JceStruct {

    public int height = 0;

    public String bgColor = "";

    public void readFrom(JceInputStream jceInputStream) {
        // When tag 1 is missing, height keeps its current value, which is 0 on a new object.
        this.height = jceInputStream.read(this.height, 1, false);
        this.bgColor = jceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.height, 1);
        String color = this.bgColor;
        if (color != null) {
            jceOutputStream.write(color, 2);
        }
    }

    public ONASpaceItem(int height, String bgColor) {
        this.height = height;
        this.bgColor = bgColor;
    }

    public ONASpaceItem() {
    }
}
