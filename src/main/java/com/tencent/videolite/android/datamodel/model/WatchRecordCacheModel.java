/*
 * Holds watch records in an insertion-ordered map by string key, with a data version. clear resets
 * the version to 0 and empties the map, and getCache hands out that live map.
 */
package com.tencent.videolite.android.datamodel.model;

import java.util.LinkedHashMap;

public class WatchRecordCacheModel {
    public LinkedHashMap<String, WatchRecord> cache;
    public long dataVersion = 0L;

    public static WatchRecordCacheModel createCache(long dataVersion, LinkedHashMap<String, WatchRecord> tempCache) {
        return new WatchRecordCacheModel(dataVersion, tempCache);
    }

    public WatchRecordCacheModel() {
        this.dataVersion = 0L;
        cache = new LinkedHashMap<>();
    }

    /**
     * Copies the entries of tempCache into a new map, so later changes to tempCache don't reach
     * this cache. The WatchRecord objects are shared, and tempCache must not be null.
     */
    public WatchRecordCacheModel(long dataVersion, LinkedHashMap<String, WatchRecord> tempCache) {

        this.dataVersion = dataVersion;
        this.cache = new LinkedHashMap<>(tempCache);
    }

    public void clear() {
        this.dataVersion = 0L;
        cache.clear();
    }

    public LinkedHashMap<String, WatchRecord> getCache() {
        return cache;
    }

    public long getDataVersion() {
        return dataVersion;
    }
}
