/*
 * Carries a line's height, background colour string and layout info over JCE. The tags start at 1,
 * not 0, in both readFrom and writeTo. All three tags are optional on read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONALineItem extends JceStruct {
    public static LayoutInfo cache_layoutInfo = new LayoutInfo();
    public int height = 0;
    public String bgColor = "";
    public LayoutInfo layoutInfo = null;

    public ONALineItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Absent tags leave height at its current value, which is 0 for a new instance.
        this.height = jceInputStream.read(this.height, 1, false);
        this.bgColor = jceInputStream.readString(2, false);
        this.layoutInfo = (LayoutInfo) jceInputStream.read(cache_layoutInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // height is always written, while bgColor and layoutInfo are written only when non-null.
        jceOutputStream.write(this.height, 1);
        if (this.bgColor != null) {
            jceOutputStream.write(this.bgColor, 2);
        }
        if (this.layoutInfo != null) {
            jceOutputStream.write(this.layoutInfo, 3);
        }
    }

    public ONALineItem(int height, String bgColor, LayoutInfo layoutInfo) {
        this.height = height;
        this.bgColor = bgColor;
        this.layoutInfo = layoutInfo;
    }
}
