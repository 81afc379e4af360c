/*
 * Holds a cached list of collection items together with a data version.
 */
package com.tencent.videolite.android.datamodel.model;

import com.tencent.videolite.android.datamodel.litejce.CollectionUiInfo;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionCacheModel {


    public long dataVersion;
    public List<CollectionUiInfo> cache;

    public MyCollectionCacheModel() {
        this.dataVersion = 0;
        this.cache = new ArrayList<>();
    }

    public MyCollectionCacheModel(long dataVersion, List<CollectionUiInfo> cache) {
        this.dataVersion = dataVersion;
        // Copies the given list, so later changes to the caller's list do not affect this model. A
        // null list throws NullPointerException.
        this.cache = new ArrayList<>(cache);
    }

    /**
     * Resets the version to 0 and empties the same list object in place. Any reference already
     * obtained from getCache therefore sees the list become empty.
     */
    public void clear() {
        this.dataVersion = 0;
        this.cache.clear();
    }

    public long getDataVersion() {
        return dataVersion;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<CollectionUiInfo> getCache() {
        return cache;
    }

}
