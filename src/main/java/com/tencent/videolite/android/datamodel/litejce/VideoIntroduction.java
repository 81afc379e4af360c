/*
 * Groups five optional ButtonInfo entries under tags 0 to 4: four lines plus a look button. Every
 * field starts null and writeTo leaves out each null one, so a default object serializes to no
 * tags at all. readFrom reads each tag through its own static ButtonInfo prototype.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频的介绍信息
 */
public final class VideoIntroduction extends JceStruct  {


    public ButtonInfo firstLine;


    public ButtonInfo secondLine;


    public ButtonInfo thirdLine;


    public ButtonInfo fourLine;


    public ButtonInfo lookBtn;


    public VideoIntroduction() {
        firstLine = null;
        secondLine = null;
        thirdLine = null;
        fourLine = null;
        lookBtn = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All five tags are optional, so a stream that carries only some of the lines still
        // decodes.
        firstLine = (ButtonInfo) jceInputStream.read(cache_firstLine, 0, false);
        secondLine = (ButtonInfo) jceInputStream.read(cache_secondLine, 1, false);
        thirdLine = (ButtonInfo) jceInputStream.read(cache_thirdLine, 2, false);
        fourLine = (ButtonInfo) jceInputStream.read(cache_fourLine, 3, false);
        lookBtn = (ButtonInfo) jceInputStream.read(cache_lookBtn, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != firstLine) {
            jceOutputStream.write(firstLine, 0);
        }

        if (null != secondLine) {
            jceOutputStream.write(secondLine, 1);
        }

        if (null != thirdLine) {
            jceOutputStream.write(thirdLine, 2);
        }

        if (null != fourLine) {
            jceOutputStream.write(fourLine, 3);
        }

        if (null != lookBtn) {
            jceOutputStream.write(lookBtn, 4);
        }

    }

    /**
     * Any argument may be null, matching the optional tags; null entries are simply not written.
     */
    public VideoIntroduction(ButtonInfo firstLine, ButtonInfo secondLine, ButtonInfo thirdLine, ButtonInfo fourLine, ButtonInfo lookBtn) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourLine = fourLine;
        this.lookBtn = lookBtn;
    }

    /**
     * These are five separate prototypes of the same type, one per tag. Each one only tells the
     * reader to build a ButtonInfo.
     */
    public static ButtonInfo cache_firstLine;
    public static ButtonInfo cache_secondLine;
    public static ButtonInfo cache_thirdLine;
    public static ButtonInfo cache_fourLine;
    public static ButtonInfo cache_lookBtn;
    static {
        cache_firstLine = new ButtonInfo();
        cache_secondLine = new ButtonInfo();
        cache_thirdLine = new ButtonInfo();
        cache_fourLine = new ButtonInfo();
        cache_lookBtn = new ButtonInfo();
    }
}
