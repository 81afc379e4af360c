/*
 * Keeps watch records in an insertion-ordered map by string key, with no version. The map-taking
 * constructor copies the entries into a new map, and getTmpCache hands out the live map that clear
 * empties.
 */
package com.tencent.videolite.android.datamodel.model;

import java.util.LinkedHashMap;

/**
 * 临时缓存
 */
public class WatchRecordTmpCacheModel {
    public LinkedHashMap<String, WatchRecord> mTmpCache;

    public static WatchRecordTmpCacheModel createCache(LinkedHashMap<String, WatchRecord> tempCache) {
        return new WatchRecordTmpCacheModel(tempCache);
    }


    public WatchRecordTmpCacheModel() {
        mTmpCache = new LinkedHashMap<>();
    }

    public WatchRecordTmpCacheModel(LinkedHashMap<String, WatchRecord> tempCache) {
        this.mTmpCache = new LinkedHashMap<>(tempCache);
    }

    public LinkedHashMap<String, WatchRecord> getTmpCache() {
        return mTmpCache;
    }

    public void clear() {
        mTmpCache.clear();
    }
}
