/*
 * Carries an image address string, four TextInfo lines, an Action and an Impression, encoded as
 * JCE tags 0–6. Only imageUrl under tag 0 is required on read, and writeTo writes it without a
 * null check. The six nested structs are optional, and writeTo skips each one that is null. The
 * static cache_ instances are shared templates that tell readFrom which struct type to decode for
 * each tag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PosterInfo extends JceStruct {

    /**
     * There is one template per tag even though the four lines share a type, and read receives the
     * matching template for each of tags 1–4.
     */
    public static TextInfo cache_firstLine = new TextInfo();
    public static TextInfo cache_secondLine = new TextInfo();
    public static TextInfo cache_thirdLine = new TextInfo();
    public static TextInfo cache_fourthLine = new TextInfo();
    public static Action cache_action = new Action();
    public static Impression cache_impression = new Impression();

    public String imageUrl;
    public TextInfo firstLine;
    public TextInfo secondLine;
    public TextInfo thirdLine;
    public TextInfo fourthLine;
    public Action action;
    public Impression impression;

    public PosterInfo() {
        this.imageUrl = "";
        this.firstLine = null;
        this.secondLine = null;
        this.thirdLine = null;
        this.fourthLine = null;
        this.action = null;
        this.impression = null;
    }

    /**
     * Fields are reset and then overwritten from the arguments, so any nested struct passed as
     * null is left out of the encoded output.
     */
    public PosterInfo(String imageUrl, TextInfo firstLine, TextInfo secondLine, TextInfo thirdLine, TextInfo fourthLine, Action action, Impression impression) {
        this.imageUrl = "";
        this.firstLine = null;
        this.secondLine = null;
        this.thirdLine = null;
        this.fourthLine = null;
        this.action = null;
        this.impression = null;
        this.imageUrl = imageUrl;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.action = action;
        this.impression = impression;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Decoding fails when tag 0 is absent; the other six tags may be missing.
        this.imageUrl = jceInputStream.readString(0, true);
        this.firstLine = (TextInfo) jceInputStream.read(cache_firstLine, 1, false);
        this.secondLine = (TextInfo) jceInputStream.read(cache_secondLine, 2, false);
        this.thirdLine = (TextInfo) jceInputStream.read(cache_thirdLine, 3, false);
        this.fourthLine = (TextInfo) jceInputStream.read(cache_fourthLine, 4, false);
        this.action = (Action) jceInputStream.read(cache_action, 5, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // imageUrl must be non-null here because tag 0 has no null guard. For example, a poster
        // with only imageUrl and action set writes tags 0 and 5.
        jceOutputStream.write(this.imageUrl, 0);
        if (this.firstLine != null) {
            jceOutputStream.write(this.firstLine, 1);
        }
        if (this.secondLine != null) {
            jceOutputStream.write(this.secondLine, 2);
        }
        if (this.thirdLine != null) {
            jceOutputStream.write(this.thirdLine, 3);
        }
        if (this.fourthLine != null) {
            jceOutputStream.write(this.fourthLine, 4);
        }
        if (this.action != null) {
            jceOutputStream.write(this.action, 5);
        }
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 6);
        }
    }
}
