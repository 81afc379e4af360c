/*
 * Holds a title row with left and right text, an optional shape, a height, a background color, an
 * action and an impression, and converts it to and from the JCE tagged binary format. readFrom
 * decodes tags 0 to 6 in ascending order, and writeTo emits the same tags in the same order, so
 * both methods must change together when a field is added. The static cache objects are created
 * once when the class loads.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONARichTitleItem extends JceStruct {

    /**
     * The cache instances are not data: each one is passed to the input stream as a prototype that
     * tells it which struct type to decode for its tag.
     */
    public static TextInfo cache_leftTitleInfo;

    public static TextInfo cache_rightTitleInfo;

    public static ShapeInfo cache_rightShape;

    public static Action cache_action;

    public static Impression cache_impression;

    public TextInfo leftTitleInfo = null;

    public TextInfo rightTitleInfo = null;

    public ShapeInfo rightShape = null;

    public int height = 0;

    public String bgColor = "";

    public Action action = null;

    public Impression impression = null;

    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read as required, so decoding fails if either is missing; absent
        // optional tags fall back to the value passed in, which for height is its current value (0
        // on a new object).
        this.leftTitleInfo = (TextInfo) jceInputStream.read(cache_leftTitleInfo, 0, true);
        this.rightTitleInfo = (TextInfo) jceInputStream.read(cache_rightTitleInfo, 1, true);
        this.rightShape = (ShapeInfo) jceInputStream.read(cache_rightShape, 2, false);
        this.height = jceInputStream.read(this.height, 3, false);
        this.bgColor = jceInputStream.readString(4, false);
        this.action = (Action) jceInputStream.read(cache_action, 5, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.leftTitleInfo, 0);
        jceOutputStream.write(this.rightTitleInfo, 1);
        // Optional fields are written only when non-null, so a null field leaves its tag out of
        // the stream and reads back as absent.
        ShapeInfo shapeInfo = this.rightShape;
        if (shapeInfo != null) {
            jceOutputStream.write(shapeInfo, 2);
        }
        // height is a primitive and is always written, even when it is 0.
        jceOutputStream.write(this.height, 3);
        String color = this.bgColor;
        if (color != null) {
            jceOutputStream.write(color, 4);
        }
        Action action = this.action;
        if (action != null) {
            jceOutputStream.write(action, 5);
        }
        Impression impression = this.impression;
        if (impression != null) {
            jceOutputStream.write(impression, 6);
        }
    }

    public ONARichTitleItem(TextInfo leftTitleInfo, TextInfo rightTitleInfo, ShapeInfo rightShape, int height, String bgColor, Action action, Impression impression) {
        this.leftTitleInfo = leftTitleInfo;
        this.rightTitleInfo = rightTitleInfo;
        this.rightShape = rightShape;
        this.height = height;
        this.bgColor = bgColor;
        this.action = action;
        this.impression = impression;
    }

    public ONARichTitleItem() {
    }

    static {
        cache_leftTitleInfo = new TextInfo();
        cache_rightTitleInfo = new TextInfo();
        cache_rightShape = new ShapeInfo();
        cache_action = new Action();
        cache_impression = new Impression();
    }
}
