/*
 * Describes one filter bar for a video list: a required list of filter items at tag 0, an optional
 * impression at tag 1 and an optional string map at tag 2. writeTo and readFrom share those tag
 * numbers. The static prototypes tell the decoder what to build, and each VideoFilterItem then
 * decodes its own options the same way.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频的过滤选择器
 */
public final class VideoFilter extends JceStruct  {


    public ArrayList<VideoFilterItem> filterItemList;


    public Impression impression;


    public Map<String, String> dataKeyMap;


    /**
     * Every field starts null, including the required list at tag 0.
     */
    public VideoFilter() {
        filterItemList = null;
        impression = null;
        dataKeyMap = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required, so a filter with no item list fails to decode. The one-element
        // prototype list gives the element type VideoFilterItem.
        filterItemList = (ArrayList<VideoFilterItem>) jceInputStream.read(cache_filterItemList, 0, true);
        impression = (Impression) jceInputStream.read(cache_impression, 1, false);
        dataKeyMap = (Map<String, String>) jceInputStream.read(cache_dataKeyMap, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // filterItemList is written without a null guard, mirroring its required read. The later
        // fields are skipped when null.
        jceOutputStream.write(filterItemList, 0);
        if (null != impression) {
            jceOutputStream.write(impression, 1);
        }

        if (null != dataKeyMap) {
            jceOutputStream.write(dataKeyMap, 2);
        }

    }

    public VideoFilter(ArrayList<VideoFilterItem> filterItemList, Impression impression, Map<String, String> dataKeyMap) {
        this.filterItemList = filterItemList;
        this.impression = impression;
        this.dataKeyMap = dataKeyMap;
    }

    public static ArrayList<VideoFilterItem> cache_filterItemList;
    public static Impression cache_impression;
    public static Map<String, String> cache_dataKeyMap;
    static {
        cache_filterItemList = new ArrayList<VideoFilterItem>();
        VideoFilterItem item = new VideoFilterItem();
        cache_filterItemList.add(item);
        cache_impression = new Impression();
        // A single String entry marks the key and value types for tag 2.
        cache_dataKeyMap = new HashMap<String, String>();
                cache_dataKeyMap.put("", "");
    }
}
