/*
 * Carries a grid-style list of video entries with optional paging, navigation items and a uiType
 * value over JCE. Tags run from 0 to 4 in the same order in readFrom and writeTo, and the int
 * uiType comes last, after the two optional objects. dataKey and videoList are required on read.
 * The static prototypes are shared by all instances and only supply element and object types to
 * the decoder.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONADetailsVideoSquareList extends JceStruct {
    /**
     * Holds one VideoData entry so tag 1 decodes as a list of VideoData.
     */
    public static ArrayList<VideoData> cache_videoList;
    public static Paging cache_paging;
    public static ArrayList<NavigationItem> cache_navigationItemList;
    public String dataKey = "";
    public ArrayList<VideoData> videoList = null;
    public Paging paging = null;
    public ArrayList<NavigationItem> navigationItemList = null;
    public int uiType = 0;

    static {
        cache_videoList = new ArrayList<>();
        cache_videoList.add(new VideoData());
        cache_paging = new Paging();
        cache_navigationItemList = new ArrayList<>();
        cache_navigationItemList.add(new NavigationItem());
    }

    public ONADetailsVideoSquareList() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dataKey = jceInputStream.readString(0, true);
        this.videoList = (ArrayList) jceInputStream.read(cache_videoList, 1, true);
        this.paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        this.navigationItemList = (ArrayList) jceInputStream.read(cache_navigationItemList, 3, false);
        // If tag 4 is absent, uiType keeps its current value, which is 0 unless it was set before
        // the call.
        this.uiType = jceInputStream.read(this.uiType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dataKey, 0);
        jceOutputStream.write(this.videoList, 1);
        // Null optional objects are skipped. With both of them null, the output holds tags 0, 1
        // and 4.
        if (this.paging != null) {
            jceOutputStream.write(this.paging, 2);
        }
        if (this.navigationItemList != null) {
            jceOutputStream.write(this.navigationItemList, 3);
        }
        // uiType is written even when 0, because an int has no null state.
        jceOutputStream.write(this.uiType, 4);
    }

    public ONADetailsVideoSquareList(String dataKey, ArrayList<VideoData> videoList, Paging paging, ArrayList<NavigationItem> navigationItemList, int uiType) {
        this.dataKey = dataKey;
        this.videoList = videoList;
        this.paging = paging;
        this.navigationItemList = navigationItemList;
        this.uiType = uiType;
    }
}
