/*
 * Decoration label for a poster. Type and position are required at tags 0 and 1, with colour,
 * three text lines, an image url, an option type and a ui type as optional tags 2 to 8. After
 * reading, and in the full constructor, transformHtmlText turns each text line into a
 * CharSequence, parsing it with Html.fromHtml only when it looks like markup. The static sCanParse
 * flag is shared by every instance, so after the first parse failure all later conversions just
 * copy the raw strings.
 */
package com.tencent.videolite.android.datamodel.litejce;

import android.text.Html;
import android.text.TextUtils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Decor extends JceStruct {
    /**
     * Set to false by tryTransformToHtml on the first Throwable and never set back to true in this
     * class.
     */
    public static boolean sCanParse = true;
    public byte position = 0;
    public byte type = 0;
    public String primeText = "";
    public String minorText = "";

    /**
     * Derived from primeText by transformHtmlText, like the other two html fields. None of them is
     * serialized, so writeTo sends only the raw text.
     */
    public CharSequence primeHtmlText;

    public CharSequence minorHtmlText;

    public String markImageUrl = "";

    public String bgColor = "";

    public byte optType = 0;

    public int uiType = 0;

    public String thirdText = "";

    public CharSequence thirdHtmlText;

    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, true);
        this.position = jceInputStream.read(this.position, 1, true);
        // bgColor sits at tag 2, between position and the text fields, so the reads run in numeric
        // tag order rather than field order.
        this.bgColor = jceInputStream.readString(2, false);
        this.primeText = jceInputStream.readString(3, false);
        this.minorText = jceInputStream.readString(4, false);
        this.markImageUrl = jceInputStream.readString(5, false);
        this.optType = jceInputStream.read(this.optType, 6, false);
        this.uiType = jceInputStream.read(this.uiType, 7, false);
        this.thirdText = jceInputStream.readString(8, false);
        // Runs after every string has been read, so the derived html fields reflect the newly
        // decoded text.
        transformHtmlText();
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.position, 1);
        String bgColor = this.bgColor;
        if (bgColor != null) {
            jceOutputStream.write(bgColor, 2);
        }
        String primeText = this.primeText;
        if (primeText != null) {
            jceOutputStream.write(primeText, 3);
        }
        String minorText = this.minorText;
        if (minorText != null) {
            jceOutputStream.write(minorText, 4);
        }
        String markImageUrl = this.markImageUrl;
        if (markImageUrl != null) {
            jceOutputStream.write(markImageUrl, 5);
        }
        jceOutputStream.write(this.optType, 6);
        jceOutputStream.write(this.uiType, 7);
        String thirdText = this.thirdText;
        if (thirdText != null) {
            jceOutputStream.write(thirdText, 8);
        }
    }

    public Decor(byte type, byte position, String bgColor, String primeText, String minorText, String markImageUrl, byte optType, int uiType, String thirdText) {
        this.type = type;
        this.position = position;
        this.bgColor = bgColor;
        this.primeText = primeText;
        this.minorText = minorText;
        this.markImageUrl = markImageUrl;
        this.optType = optType;
        this.uiType = uiType;
        this.thirdText = thirdText;
        transformHtmlText();
    }

    /**
     * Needs a '<' plus either a closing-tag marker or '<br/>'. For example, "a<br/>b" and
     * "<b>x</b>" qualify, while "1<2" does not. Null and empty input give false.
     */
    public static boolean isHtmlText(String text) {
        return !TextUtils.isEmpty(text) && text.contains("<") && (text.contains("</") || text.contains("<br/>"));
    }

    /**
     * Returns the input itself when it is not markup, so a null text yields null.
     */
    public static CharSequence tryTransformToHtml(String text) {
        CharSequence fromHtml;
        try {
            if (!isHtmlText(text)) {
                return text;
            }
            fromHtml = Html.fromHtml(text);
            return fromHtml;
        } catch (Throwable e) {
            // Html parsing is unavailable; stop trying for all later instances
            fromHtml = text;
            sCanParse = false;
            return fromHtml;
        }
    }

    /**
     * sCanParse is checked once per call, so if primeText fails to parse, minorText and thirdText
     * are still attempted in the same call. Only later calls fall through to the raw copies.
     */
    public void transformHtmlText() {
        if (sCanParse) {
            this.primeHtmlText = tryTransformToHtml(this.primeText);
            this.minorHtmlText = tryTransformToHtml(this.minorText);
            this.thirdHtmlText = tryTransformToHtml(this.thirdText);
            return;
        }
        this.primeHtmlText = this.primeText;
        this.minorHtmlText = this.minorText;
        this.thirdHtmlText = this.thirdText;
    }

    /**
     * Skips transformHtmlText, so the three html fields stay null until readFrom or a direct call
     * fills them.
     */
    public Decor() {
    }

    /**
     * Includes hashCode so that separate instances with equal fields can be told apart; the html
     * fields are left out.
     */
    public String toString() {
        return "type = " + ((int) this.type) + ", position = " + ((int) this.position) + ", bgColor = " + this.bgColor + ", prime = " + this.primeText + ", minor = " + this.minorText + ", third = " + this.thirdText + ", imageUrl = " + this.markImageUrl + ", code = " + hashCode();
    }
}
