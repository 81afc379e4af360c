// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.capability;

/** A range of HDR versions, from (major, minor) up to (major, minor). */
public class TPHDRVersionRange {
    public final int lowerMajor;
    public final int lowerMinor;
    public final int upperMajor;
    public final int upperMinor;

    public TPHDRVersionRange(int lowerMajor, int lowerMinor, int upperMajor, int upperMinor) {
        this.lowerMajor = lowerMajor;
        this.lowerMinor = lowerMinor;
        this.upperMajor = upperMajor;
        this.upperMinor = upperMinor;
    }
}
