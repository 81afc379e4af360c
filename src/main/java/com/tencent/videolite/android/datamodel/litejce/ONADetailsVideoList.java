/*
 * Carries a block of video entries with a display count, a uiType value, paging and navigation
 * items over JCE. readFrom decodes tags 0 to 5, and writeTo encodes them under the same tags, so
 * the two methods must keep matching tag numbers and types. dataKey and videoList are required on
 * read and are always written. The static cache_ fields are shared type prototypes for the
 * decoder.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONADetailsVideoList extends JceStruct {
    /**
     * Holds a single VideoData element, so the decoder reads tag 1 as a list of that type.
     */
    public static ArrayList<VideoData> cache_videoList;
    public static Paging cache_paging;
    public static ArrayList<NavigationItem> cache_navigationItemList;
    public String dataKey = "";
    public ArrayList<VideoData> videoList = null;
    public int showNum = 0;
    public int uiType = 0;
    public Paging paging = null;
    public ArrayList<NavigationItem> navigationItemList = null;

    static {
        cache_videoList = new ArrayList<>();
        cache_videoList.add(new VideoData());
        cache_paging = new Paging();
        cache_navigationItemList = new ArrayList<>();
        cache_navigationItemList.add(new NavigationItem());
    }

    public ONADetailsVideoList() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dataKey = jceInputStream.readString(0, true);
        this.videoList = (ArrayList) jceInputStream.read(cache_videoList, 1, true);
        // Both ints use their current value as the fallback when the tag is absent, so a fresh
        // instance keeps 0 for each.
        this.showNum = jceInputStream.read(this.showNum, 2, false);
        this.uiType = jceInputStream.read(this.uiType, 3, false);
        this.paging = (Paging) jceInputStream.read(cache_paging, 4, false);
        this.navigationItemList = (ArrayList) jceInputStream.read(cache_navigationItemList, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dataKey, 0);
        jceOutputStream.write(this.videoList, 1);
        jceOutputStream.write(this.showNum, 2);
        // uiType is written on every call, so a reader always sees tag 3, even when the value is
        // 0.
        jceOutputStream.write(this.uiType, 3);
        // When paging and navigationItemList are both null, the output holds only tags 0 to 3.
        if (this.paging != null) {
            jceOutputStream.write(this.paging, 4);
        }
        if (this.navigationItemList != null) {
            jceOutputStream.write(this.navigationItemList, 5);
        }
    }

    public ONADetailsVideoList(String dataKey, ArrayList<VideoData> videoList, int showNum, int uiType, Paging paging, ArrayList<NavigationItem> navigationItemList) {
        this.dataKey = dataKey;
        this.videoList = videoList;
        this.showNum = showNum;
        this.uiType = uiType;
        this.paging = paging;
        this.navigationItemList = navigationItemList;
    }
}
