package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PlayEndInfo extends JceStruct {

    public static PosterInfo cache_poster;

    public static ButtonInfo cache_btn;

    public PosterInfo poster = null;

    public ButtonInfo btn = null;

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are required, so readFrom fails if either is missing.
        this.poster = (PosterInfo) jceInputStream.read(cache_poster, 0, true);
        this.btn = (ButtonInfo) jceInputStream.read(cache_btn, 1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Neither field is null-checked before writing, so both must be set before writeTo is
        // called.
        jceOutputStream.write(this.poster, 0);
        jceOutputStream.write(this.btn, 1);
    }

    public PlayEndInfo(PosterInfo poster, ButtonInfo btn) {
        this.poster = poster;
        this.btn = btn;
    }

    public PlayEndInfo() {
    }

    static {
        cache_poster = new PosterInfo();
        cache_btn = new ButtonInfo();
    }
}
