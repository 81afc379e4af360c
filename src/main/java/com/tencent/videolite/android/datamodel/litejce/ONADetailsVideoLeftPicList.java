/*
 * Carries one block of video entries with paging, navigation items and expand text over JCE.
 * readFrom fills the fields from tags 0 to 5 of the input stream, and writeTo emits them under the
 * same tags, so a change to a tag number or type in one method must be made in the other. Tags 0
 * and 1 are read as required and are always written. The other tags are optional.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONADetailsVideoLeftPicList extends JceStruct {
    /**
     * Static, shared by every instance. It holds one VideoData element only so the decoder knows
     * the element type of the list under tag 1.
     */
    public static ArrayList<VideoData> cache_videoList;
    public static Paging cache_paging;
    public static ArrayList<NavigationItem> cache_navigationItemList;
    /**
     * Prototype that tells the decoder to read tag 5 as a TextInfo.
     */
    public static TextInfo cache_expendText;
    public String dataKey = "";
    public ArrayList<VideoData> videoList = null;
    public int showNum = 0;
    public Paging paging = null;
    public ArrayList<NavigationItem> navigationItemList = null;
    public TextInfo expendText = null;

    static {
        cache_videoList = new ArrayList<>();
        cache_videoList.add(new VideoData());
        cache_paging = new Paging();
        cache_navigationItemList = new ArrayList<>();
        cache_navigationItemList.add(new NavigationItem());
        cache_expendText = new TextInfo();
    }

    public ONADetailsVideoLeftPicList() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dataKey = jceInputStream.readString(0, true);
        this.videoList = (ArrayList) jceInputStream.read(cache_videoList, 1, true);
        // The current showNum is passed as the value the stream falls back to when tag 2 is
        // absent, which is 0 for a new instance.
        this.showNum = jceInputStream.read(this.showNum, 2, false);
        this.paging = (Paging) jceInputStream.read(cache_paging, 3, false);
        this.navigationItemList = (ArrayList) jceInputStream.read(cache_navigationItemList, 4, false);
        this.expendText = (TextInfo) jceInputStream.read(cache_expendText, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dataKey, 0);
        jceOutputStream.write(this.videoList, 1);
        // showNum is an int and cannot be null, so it is written even when it is 0.
        jceOutputStream.write(this.showNum, 2);
        // Null optional objects are skipped. An instance with paging and navigationItemList null
        // but expendText set writes tags 0, 1, 2 and 5.
        if (this.paging != null) {
            jceOutputStream.write(this.paging, 3);
        }
        if (this.navigationItemList != null) {
            jceOutputStream.write(this.navigationItemList, 4);
        }
        if (this.expendText != null) {
            jceOutputStream.write(this.expendText, 5);
        }
    }

    public ONADetailsVideoLeftPicList(String dataKey, ArrayList<VideoData> videoList, int showNum, Paging paging, ArrayList<NavigationItem> navigationItemList, TextInfo expendText) {
        this.dataKey = dataKey;
        this.videoList = videoList;
        this.showNum = showNum;
        this.paging = paging;
        this.navigationItemList = navigationItemList;
        this.expendText = expendText;
    }
}
