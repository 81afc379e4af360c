/*
 * Carries two ints, refreshType and pageVisible, as a JCE struct under tags 0 and 1. Both are
 * always written, and both are read as optional.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RefreshInfo
        extends JceStruct {
    public int refreshType;
    public int pageVisible;

    public RefreshInfo() {
        this.refreshType = 0;
        this.pageVisible = 0;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Each field's current value is passed as its default; after the no-argument constructor
        // that is 0.
        this.refreshType = stream.read(this.refreshType, 0, false);
        this.pageVisible = stream.read(this.pageVisible, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.refreshType, 0);
        stream.write(this.pageVisible, 1);
    }

    public RefreshInfo(int refreshType, int pageVisible) {
        this.refreshType = refreshType;
        this.pageVisible = pageVisible;
    }
}
