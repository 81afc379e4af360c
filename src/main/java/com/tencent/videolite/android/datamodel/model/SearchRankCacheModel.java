/*
 * Thin holder for a list of rank items.
 */
package com.tencent.videolite.android.datamodel.model;

import com.tencent.videolite.android.datamodel.litejce.ONARankItem;

import java.util.ArrayList;
import java.util.List;

public class SearchRankCacheModel {
    public List<ONARankItem> cache;

    /**
     * Keeps the caller's list itself, so later changes made through either reference are shared. A
     * null list makes clear() throw a NullPointerException.
     */
    public SearchRankCacheModel(List<ONARankItem> cache) {
        this.cache = cache;
    }

    /**
     * The no-arg form starts with an empty ArrayList, so getCache() and clear() work immediately.
     */
    public SearchRankCacheModel() {
        cache = new ArrayList<>();
    }

    public List<ONARankItem> getCache() {
        return cache;
    }

    public void clear() {
        cache.clear();
    }
}
