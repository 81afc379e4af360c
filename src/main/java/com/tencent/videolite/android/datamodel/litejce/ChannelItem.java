/*
 * Describes a channel entry: a required id and title at tags 0 and 1, optional icon strings, two
 * int settings, and two optional string-to-string maps at tags 6 and 7. readFrom decodes the maps
 * using static sample maps, each holding one entry whose key and value are strings. writeTo emits
 * each optional string or map only when it is non-null and writes the ints unconditionally.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class ChannelItem extends JceStruct {
    public String id;
    public String title;
    public String iconUrl;
    public String iconPosition;
    public int business;
    public int searchType;
    /**
     * Both maps default to null, so a default instance writes neither tag 6 nor tag 7.
     */
    public Map<String, String> feedDataKeyMap;
    public Map<String, String> feedBusinessMap;

    public ChannelItem() {
        this.id = "";
        this.title = "";
        this.iconUrl = "";
        this.iconPosition = "";
        this.business = 0;
        this.searchType = 0;
        this.feedDataKeyMap = null;
        this.feedBusinessMap = null;
    }

    public ChannelItem(String id, String title, String iconUrl, String iconPosition, int business, int searchType, Map<String, String> feedDataKeyMap, Map<String, String> feedBusinessMap) {
        this.id = "";
        this.title = "";
        this.iconUrl = "";
        this.iconPosition = "";
        this.business = 0;
        this.searchType = 0;
        this.feedDataKeyMap = null;
        this.feedBusinessMap = null;
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.iconPosition = iconPosition;
        this.business = business;
        this.searchType = searchType;
        this.feedDataKeyMap = feedDataKeyMap;
        this.feedBusinessMap = feedBusinessMap;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.id = inputStream.readString(0, true);
        this.title = inputStream.readString(1, true);
        this.iconUrl = inputStream.readString(2, false);
        this.iconPosition = inputStream.readString(3, false);
        this.business = inputStream.read(this.business, 4, false);
        this.searchType = inputStream.read(this.searchType, 5, false);
        // The cast to a raw Map is unchecked. The sample passed in has String keys and values,
        // both in this read and in the one below.
        this.feedDataKeyMap = (Map)inputStream.read(cache_feedDataKeyMap, 6, false);
        this.feedBusinessMap = (Map)inputStream.read(cache_feedBusinessMap, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.id, 0);
        outputStream.write(this.title, 1);
        if (null != this.iconUrl) {
            outputStream.write(this.iconUrl, 2);
        }

        if (null != this.iconPosition) {
            outputStream.write(this.iconPosition, 3);
        }

        outputStream.write(this.business, 4);
        outputStream.write(this.searchType, 5);
        if (null != this.feedDataKeyMap) {
            outputStream.write(this.feedDataKeyMap, 6);
        }

        if (null != this.feedBusinessMap) {
            outputStream.write(this.feedBusinessMap, 7);
        }

    }

    /**
     * Static initializers run in text order, so this map exists before the static block below adds
     * its single empty-string entry.
     */
    public static Map<String, String> cache_feedDataKeyMap = new HashMap<>();
    /**
     * Declared without an initializer and created in the static block below, which runs once when
     * the class loads.
     */
    public static Map<String, String> cache_feedBusinessMap;
    static {
        cache_feedDataKeyMap.put("", "");
        cache_feedBusinessMap = new HashMap<>();
        cache_feedBusinessMap.put("", "");
    }
}
