/*
 * Pairs a WatchRecordV1 with a DecorPoster, plus a string and two int fields, all at optional JCE
 * tags 0 to 4. The nested structs are read through the static cache_record and cache_poster
 * samples. writeTo skips the two structs and the string when they are null, and always writes the
 * two ints.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * watchRecordV1 corresponds to the poster
 */
public final class WatchRecordUiData extends JceStruct
{
    /**
     * Both samples are created once when the class loads and are shared by all reads, telling the
     * reader which struct types sit at tags 0 and 1.
     */
    public static WatchRecordV1 cache_record;
    public static DecorPoster cache_poster;
    static
    {
        cache_record = new WatchRecordV1();
        cache_poster = new DecorPoster();
    }

    public WatchRecordUiData()
    {
        this.record = null;
        this.poster = null;
        this.seriesText = "";
        this.totalTime = 0;
        this.showLocation = 0;
    }
    public WatchRecordV1 record;
    public DecorPoster poster;
    public String seriesText;
    public int totalTime;
    public int showLocation;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.record) {
            jceOutputStream.write(this.record, 0);
        }
        if (null != this.poster) {
            jceOutputStream.write(this.poster, 1);
        }
        if (null != this.seriesText) {
            jceOutputStream.write(this.seriesText, 2);
        }
        jceOutputStream.write(this.totalTime, 3);
        jceOutputStream.write(this.showLocation, 4);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.record = (WatchRecordV1) jceInputStream.read(cache_record, 0, false);
        this.poster = (DecorPoster) jceInputStream.read(cache_poster, 1, false);
        this.seriesText = jceInputStream.readString(2, false);
        // If tag 3 or 4 is absent, the current int is kept, which is 0 on a default-built object.
        this.totalTime = jceInputStream.read(this.totalTime, 3, false);
        this.showLocation = jceInputStream.read(this.showLocation, 4, false);
    }
    public WatchRecordUiData(WatchRecordV1 record, DecorPoster poster, String seriesText, int totalTime, int showLocation)
    {
        this.record = record;
        this.poster = poster;
        this.seriesText = seriesText;
        this.totalTime = totalTime;
        this.showLocation = showLocation;
    }
}
