/*
 * Maps a key made of appId and sceneId to a ZenneNia, so repeated create calls with the same pair
 * return one object. create rejects bad arguments, looks up through get, and only on a miss
 * constructs and stores a new instance. get builds the same key shape for a read-only lookup. An
 * empty appId makes both methods return null.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tab.cache.CacheKey;
import app.tab.cache.StringOrDefault;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one ZenneNia per appId and sceneId pair. Subclasses only supply the injector that is used
 * when the caller gives none.
 */
public abstract class ZenneNiaAbstractFactory {

    /**
     * Scene used in the key when no scene is given, so such callers share one entry per appId.
     */
    public static final String DEFAULT_SCENE_ID = "EmptySceneId";

    /**
     * Lookups rely on CacheKey equals and hashCode treating keys built from the same appId and
     * sceneId as equal.
     */
    public final ConcurrentHashMap<CacheKey, ZenneNia> mZenneNiaMap = new ConcurrentHashMap<>();

    @NonNull
    public abstract TabDependInjector getDefaultDependInjector();

    @Nullable
    public ZenneNia create(@NonNull final ZenneNiaSetting zenneNiaSetting) {
        // The default injector is fetched before any argument check, even when the setting will be
        // rejected.
        return create(zenneNiaSetting, getDefaultDependInjector());
    }

    /**
     * Synchronized so that two concurrent create calls for the same key cannot both miss the
     * lookup and each build a ZenneNia.
     */
    @Nullable
    public synchronized ZenneNia create(@NonNull final ZenneNiaSetting zenneNiaSetting,
                                      @NonNull final TabDependInjector dependInjector) {
        // Null arguments return null rather than throwing, despite the NonNull annotations.
        if (zenneNiaSetting == null || dependInjector == null) {
            return null;
        }

        final String appId = zenneNiaSetting.getAppId();
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        final String sceneId = StringOrDefault.orDefault(zenneNiaSetting.getSceneId(), DEFAULT_SCENE_ID);

        // A hit returns the existing object even when this call passes a different injector,
        // appKey or other settings. Only appId and sceneId decide.
        final ZenneNia cachedZenneNia = get(appId, sceneId);
        if (cachedZenneNia != null) {
            return cachedZenneNia;
        }

        final ZenneNia newZenneNia = new ZenneNia(zenneNiaSetting, dependInjector);
        final CacheKey.Builder cacheKeyBuilder = new CacheKey.Builder();
        cacheKeyBuilder.setPrimaryKey(appId);
        cacheKeyBuilder.setSecondaryKey(sceneId);
        final CacheKey cacheKey = cacheKeyBuilder.build();
        // A plain put is enough because only this synchronized method writes. get is not
        // synchronized and reads the concurrent map directly.
        mZenneNiaMap.put(cacheKey, newZenneNia);
        return newZenneNia;
    }

    @Nullable
    public ZenneNia get(final String appId, String sceneId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        // Null or empty sceneId maps to DEFAULT_SCENE_ID, so a caller giving no scene finds the
        // entry stored under it.
        if (TextUtils.isEmpty(sceneId)) {
            sceneId = DEFAULT_SCENE_ID;
        }

        final CacheKey.Builder cacheKeyBuilder = new CacheKey.Builder();
        cacheKeyBuilder.setPrimaryKey(appId);
        cacheKeyBuilder.setSecondaryKey(sceneId);
        final CacheKey cacheKey = cacheKeyBuilder.build();
        return mZenneNiaMap.get(cacheKey);
    }
}
