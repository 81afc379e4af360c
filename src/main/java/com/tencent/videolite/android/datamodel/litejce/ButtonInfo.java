/*
 * Describes a button as a text block, an action, an optional image URL and an optional impression,
 * stored at tags 0 to 3. The structs at tags 0 and 1 are required: readFrom demands them and
 * writeTo writes them without null checks, so both must be set before writing. imgUrl and
 * impression are written only when non-null. The three static cache fields serve as type samples
 * for the struct reads.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ButtonInfo extends JceStruct {
    public TextInfo button;
    public Action action;
    public String imgUrl;
    public Impression impression;

    public ButtonInfo() {
        this.button = null;
        this.action = null;
        this.imgUrl = "";
        this.impression = null;
    }

    public ButtonInfo(TextInfo button, Action action, String imgUrl, Impression impression) {
        this.button = null;
        this.action = null;
        this.imgUrl = "";
        this.impression = null;
        this.button = button;
        this.action = action;
        this.imgUrl = imgUrl;
        this.impression = impression;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.button = (TextInfo)inputStream.read(cache_button, 0, true);
        this.action = (Action)inputStream.read(cache_action, 1, true);
        this.imgUrl = inputStream.readString(2, false);
        this.impression = (Impression)inputStream.read(cache_impression, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.button, 0);
        outputStream.write(this.action, 1);
        if (null != this.imgUrl) {
            outputStream.write(this.imgUrl, 2);
        }

        if (null != this.impression) {
            outputStream.write(this.impression, 3);
        }

    }

    public static TextInfo cache_button = new TextInfo();
    public static Action cache_action = new Action();
    public static Impression cache_impression = new Impression();
}
