/*
 * Carries two strings and converts them to and from JCE tags 0 and 1. Both are optional, so
 * readFrom tolerates either tag being missing and writeTo omits any field that is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PlayerPayViewVNJSONInfo extends JceStruct {

    public String vnPageRightTopButtonVNJson;
    public String vnPagePlayerViewVNJson;

    public PlayerPayViewVNJSONInfo() {
        this.vnPageRightTopButtonVNJson = "";
        this.vnPagePlayerViewVNJson = "";
    }

    /**
     * Defaults are set first and then replaced by the arguments, so null arguments leave the
     * fields null.
     */
    public PlayerPayViewVNJSONInfo(String vnPageRightTopButtonVNJson, String vnPagePlayerViewVNJson) {
        this.vnPageRightTopButtonVNJson = "";
        this.vnPagePlayerViewVNJson = "";
        this.vnPageRightTopButtonVNJson = vnPageRightTopButtonVNJson;
        this.vnPagePlayerViewVNJson = vnPagePlayerViewVNJson;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vnPageRightTopButtonVNJson = jceInputStream.readString(0, false);
        this.vnPagePlayerViewVNJson = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so the reader on the other side sees that
        // tag as absent.
        if (this.vnPageRightTopButtonVNJson != null) {
            jceOutputStream.write(this.vnPageRightTopButtonVNJson, 0);
        }
        if (this.vnPagePlayerViewVNJson != null) {
            jceOutputStream.write(this.vnPagePlayerViewVNJson, 1);
        }
    }
}
