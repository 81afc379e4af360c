/*
 * Pairs a DecorPoster (tag 0) with a VideoStreamInfo (tag 1) as a JCE struct. Both tags are
 * required on read and written unconditionally, in the same ascending tag order that readFrom
 * uses.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONABigVideoItem extends JceStruct {

    public DecorPoster poster = null;
    public VideoStreamInfo info = null;

    public ONABigVideoItem() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.poster = (DecorPoster) inputStream.read(cache_poster, 0, true);
        this.info = (VideoStreamInfo) inputStream.read(cache_info, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.poster, 0);
        outputStream.write(this.info, 1);
    }

    public ONABigVideoItem(DecorPoster poster, VideoStreamInfo info) {
        this.poster = poster;
        this.info = info;
    }


    public static DecorPoster cache_poster;
    public static VideoStreamInfo cache_info;

    static {
        // Shared type templates handed to read for tags 0 and 1 by every instance of this class.
        cache_poster = new DecorPoster();
        cache_info = new VideoStreamInfo();
    }
}
