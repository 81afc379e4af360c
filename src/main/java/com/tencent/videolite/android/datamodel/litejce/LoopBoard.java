/*
 * Wire wrapper holding one required poster struct at tag 0. It is decoded with the shared
 * cache_poster as a type template and written back under the same tag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LoopBoard extends JceStruct {
    public static PosterInfo cache_poster = new PosterInfo();
    public PosterInfo poster = null;

    public void readFrom(JceInputStream cis) {
        this.poster = (PosterInfo) cis.read(cache_poster, 0, true);
    }

    public void writeTo(JceOutputStream cos) {
        cos.write(this.poster, 0);
    }

    public LoopBoard() {
    }

    public LoopBoard(PosterInfo poster) {
        this.poster = poster;
    }
}
