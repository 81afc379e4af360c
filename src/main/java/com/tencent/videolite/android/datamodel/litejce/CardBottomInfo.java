/*
 * Combines a required PosterInfo at tag 0 with an optional ButtonInfo at tag 1. readFrom decodes
 * both through static type samples. writeTo writes poster without a null check and mainInfo only
 * when it is non-null, so poster must be set before writing. ButtonInfo itself writes its button
 * and action unguarded, so a present mainInfo needs both.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CardBottomInfo extends JceStruct {
    public PosterInfo poster;
    public ButtonInfo mainInfo;

    public CardBottomInfo() {
        this.poster = null;
        this.mainInfo = null;
    }

    public CardBottomInfo(PosterInfo poster, ButtonInfo mainInfo) {
        this.poster = null;
        this.mainInfo = null;
        this.poster = poster;
        this.mainInfo = mainInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.poster = (PosterInfo)inputStream.read(cache_poster, 0, true);
        this.mainInfo = (ButtonInfo)inputStream.read(cache_mainInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.poster, 0);
        if (null != this.mainInfo) {
            outputStream.write(this.mainInfo, 1);
        }

    }

    public static PosterInfo cache_poster = new PosterInfo();
    public static ButtonInfo cache_mainInfo = new ButtonInfo();
}
