/*
 * Describes styled text as a JCE struct with six fields on tags 0 to 5, where only text (tag 0) is
 * required. readFrom and writeTo visit the tags in the same order. writeTo skips the three
 * optional strings when they are null and always writes text, maxLines and textStyle.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TextInfo extends JceStruct {

    public         String text      = "";
    /**
     * Size and color go over the wire as strings on tags 1 and 2, not as numeric types.
     */
    public         String textSize  = "";
    public         String textColor = "";
    public         long   maxLines  = 0L;
    public         int    textStyle = 0;
    public         String bgColor   = "";


    public TextInfo() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Tag 0 is required, so a stream without it fails to decode.
        this.text = stream.readString(0, true);
        this.textSize = stream.readString(1, false);
        this.textColor = stream.readString(2, false);
        // maxLines is a long read with its current value as the default, which is 0L on a new
        // instance.
        this.maxLines = stream.read(this.maxLines, 3, false);
        this.textStyle = stream.read(this.textStyle, 4, false);
        this.bgColor = stream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Written without a null check because readFrom requires tag 0.
        stream.write(this.text, 0);
        String value;
        if (this.textSize != null) {
            value = this.textSize;
            stream.write(value, 1);
        }

        if (this.textColor != null) {
            value = this.textColor;
            stream.write(value, 2);
        }

        stream.write(this.maxLines, 3);
        stream.write(this.textStyle, 4);
        if (this.bgColor != null) {
            value = this.bgColor;
            stream.write(value, 5);
        }

    }

    public TextInfo(String text, String textSize, String textColor, long maxLines, int textStyle, String bgColor) {
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.bgColor = bgColor;
    }

}
