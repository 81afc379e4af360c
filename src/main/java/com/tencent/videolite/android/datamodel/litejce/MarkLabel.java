/*
 * Wire struct for a label with a type, a position, a colour, up to three texts and an image URL,
 * encoded field by field under tags 0 to 8. readFrom and writeTo must use the same tag for each
 * field. Only type and position are required on read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MarkLabel extends JceStruct {
    public byte optType = 0;
    public String bgColor = "";
    public String markImageUrl = "";
    public String minorText = "";
    public byte position = 0;
    public String primeText = "";
    public String thirdText = "";
    public int uiType = 0;
    public byte type = 0;

    public void readFrom(JceInputStream cis) {
        // Tags 0 and 1 are required, so decoding fails if either is absent. The other tags are
        // optional, and for numeric ones the current field value serves as the default.
        this.type = cis.read(this.type, 0, true);
        this.position = cis.read(this.position, 1, true);
        // An optional string comes back as null when its tag is absent, replacing the empty-string
        // initial value; this is why writeTo null-checks the strings.
        this.bgColor = cis.readString(2, false);
        this.primeText = cis.readString(3, false);
        this.minorText = cis.readString(4, false);
        this.markImageUrl = cis.readString(5, false);
        this.optType = cis.read(this.optType, 6, false);
        this.uiType = cis.read(this.uiType, 7, false);
        this.thirdText = cis.readString(8, false);
    }

    public void writeTo(JceOutputStream cos) {
        cos.write(this.type, 0);
        cos.write(this.position, 1);
        // A null string is skipped rather than written, so its tag is simply missing on the wire,
        // while primitive fields are always written.
        String bgColor = this.bgColor;
        if (bgColor != null) {
            cos.write(bgColor, 2);
        }
        String primeText = this.primeText;
        if (primeText != null) {
            cos.write(primeText, 3);
        }
        String minorText = this.minorText;
        if (minorText != null) {
            cos.write(minorText, 4);
        }
        String markImageUrl = this.markImageUrl;
        if (markImageUrl != null) {
            cos.write(markImageUrl, 5);
        }
        cos.write(this.optType, 6);
        cos.write(this.uiType, 7);
        String thirdText = this.thirdText;
        if (thirdText != null) {
            cos.write(thirdText, 8);
        }
    }

    public MarkLabel() {
    }

    public MarkLabel(byte type, byte position, String bgColor, String primeText, String minorText, String markImageUrl, byte optType, int uiType, String thirdText) {
        this.type = type;
        this.position = position;
        this.bgColor = bgColor;
        this.primeText = primeText;
        this.minorText = minorText;
        this.markImageUrl = markImageUrl;
        this.optType = optType;
        this.uiType = uiType;
        this.thirdText = thirdText;
    }
}
