/*
 * Holds a history entry in wire form: an optional cid, a one-byte flag and an optional poster at
 * tags 0 to 2. writeTo always writes the byte flag and omits a null cid or poster. readFrom
 * decodes all three as optional and uses cache_poster only as the type prototype for tag 2.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频 播放历史
 */
public final class VideoHistoryRecord extends JceStruct  {


    public String cid;

    public byte isNoStoreWatchedHistory;

    public DecorPoster poster;

    public VideoHistoryRecord() {
        cid = "";
        isNoStoreWatchedHistory = 0;
        poster = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        cid = jceInputStream.readString(0, false);
        // The byte overload is used with the current value as the fallback, so a missing tag 1
        // keeps the constructor's 0.
        isNoStoreWatchedHistory = jceInputStream.read(isNoStoreWatchedHistory, 1, false);
        poster = (DecorPoster) jceInputStream.read(cache_poster, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != cid) {
            jceOutputStream.write(cid, 0);
        }

        // Written even when it is 0, so tag 1 is always present.
        jceOutputStream.write(isNoStoreWatchedHistory, 1);
        if (null != poster) {
            jceOutputStream.write(poster, 2);
        }

    }

    public VideoHistoryRecord(String cid, byte isNoStoreWatchedHistory, DecorPoster poster) {
        this.cid = cid;
        this.isNoStoreWatchedHistory = isNoStoreWatchedHistory;
        this.poster = poster;
    }

    public static DecorPoster cache_poster;
    static {
        cache_poster = new DecorPoster();
    }
}
