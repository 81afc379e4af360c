/*
 * Six int layout values at JCE tags 0 to 5, all optional on read and all written on every writeTo,
 * so a round trip always carries six tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LayoutInfo extends JceStruct {
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
    public int horizontalGravity = 0;
    public int verticalGravity = 0;

    public LayoutInfo() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Each read passes the field as its own default. For example, a stream holding only tag 0
        // = 8 and tag 4 = 1 gives leftMargin 8 and horizontalGravity 1, while the other four keep
        // their values, which are 0 on a fresh object.
        this.leftMargin = stream.read(this.leftMargin, 0, false);
        this.topMargin = stream.read(this.topMargin, 1, false);
        this.rightMargin = stream.read(this.rightMargin, 2, false);
        this.bottomMargin = stream.read(this.bottomMargin, 3, false);
        this.horizontalGravity = stream.read(this.horizontalGravity, 4, false);
        this.verticalGravity = stream.read(this.verticalGravity, 5, false);
    }


    @Override
    public void writeTo(JceOutputStream stream) {
        // Tags are written in ascending order, matching the order readFrom consumes them.
        stream.write(this.leftMargin, 0);
        stream.write(this.topMargin, 1);
        stream.write(this.rightMargin, 2);
        stream.write(this.bottomMargin, 3);
        stream.write(this.horizontalGravity, 4);
        stream.write(this.verticalGravity, 5);
    }

    public LayoutInfo(int leftMargin, int topMargin, int rightMargin, int bottomMargin, int horizontalGravity, int verticalGravity) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.horizontalGravity = horizontalGravity;
        this.verticalGravity = verticalGravity;
    }


}
