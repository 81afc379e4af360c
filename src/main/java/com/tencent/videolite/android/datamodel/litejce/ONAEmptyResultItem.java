/*
 * Describes what to show for an empty result: an image URL, two text lines and an impression
 * record, carried over JCE. Each of the four tags, 0 to 3, is optional on read, and writeTo emits
 * a tag only when its field is non-null. An instance built with every argument null therefore
 * writes nothing.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONAEmptyResultItem extends JceStruct {
    /**
     * Two separate TextInfo prototypes, one for tag 1 and one for tag 2, shared across instances
     * as decoder type hints.
     */
    public static TextInfo cache_emptyTips = new TextInfo();
    public static TextInfo cache_emptySecondrayTips = new TextInfo();
    public static Impression cache_impression = new Impression();
    public String emptyImageUrl = "";
    public TextInfo emptyTips = null;
    public TextInfo emptySecondrayTips = null;
    public Impression impression = null;

    public ONAEmptyResultItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the other structs, the string at tag 0 is read as optional, so input without an
        // image URL is still accepted.
        this.emptyImageUrl = jceInputStream.readString(0, false);
        this.emptyTips = (TextInfo) jceInputStream.read(cache_emptyTips, 1, false);
        this.emptySecondrayTips = (TextInfo) jceInputStream.read(cache_emptySecondrayTips, 2, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The string is null-checked too, since the four-argument constructor can store null.
        if (this.emptyImageUrl != null) {
            jceOutputStream.write(this.emptyImageUrl, 0);
        }
        if (this.emptyTips != null) {
            jceOutputStream.write(this.emptyTips, 1);
        }
        if (this.emptySecondrayTips != null) {
            jceOutputStream.write(this.emptySecondrayTips, 2);
        }
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 3);
        }
    }

    public ONAEmptyResultItem(String emptyImageUrl, TextInfo emptyTips, TextInfo emptySecondrayTips, Impression impression) {
        this.emptyImageUrl = emptyImageUrl;
        this.emptyTips = emptyTips;
        this.emptySecondrayTips = emptySecondrayTips;
        this.impression = impression;
    }
}
