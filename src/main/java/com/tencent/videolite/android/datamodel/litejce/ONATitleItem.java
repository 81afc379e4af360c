package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONATitleItem extends JceStruct {

    public static TextInfo cache_titleInfo;

    public static Action cache_action;

    public static Impression cache_impression;

    public TextInfo titleInfo = null;

    public int height = 0;

    public String bgColor = "";

    public Action action = null;

    public Impression impression = null;

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required, so decoding fails without a title; height then defaults to its
        // current value when tag 1 is absent.
        this.titleInfo = (TextInfo) jceInputStream.read(cache_titleInfo, 0, true);
        this.height = jceInputStream.read(this.height, 1, false);
        this.bgColor = jceInputStream.readString(2, false);
        this.action = (Action) jceInputStream.read(cache_action, 3, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // titleInfo is written without a null check and must be set; height is written every time,
        // even as 0.
        jceOutputStream.write(this.titleInfo, 0);
        jceOutputStream.write(this.height, 1);
        String color = this.bgColor;
        // A null color, action or impression leaves its tag out of the stream, so it reads back as
        // absent.
        if (color != null) {
            jceOutputStream.write(color, 2);
        }
        Action action = this.action;
        if (action != null) {
            jceOutputStream.write(action, 3);
        }
        Impression impression = this.impression;
        if (impression != null) {
            jceOutputStream.write(impression, 4);
        }
    }

    public ONATitleItem(TextInfo titleInfo, int height, String bgColor, Action action, Impression impression) {
        this.titleInfo = titleInfo;
        this.height = height;
        this.bgColor = bgColor;
        this.action = action;
        this.impression = impression;
    }

    public ONATitleItem() {
    }

    static {
        cache_titleInfo = new TextInfo();
        cache_action = new Action();
        cache_impression = new Impression();
    }
}
