/*
 * Static event storage shared across threads. It holds a concurrent queue, a concurrent map and a
 * cache size limit that defaults to 1024 and is replaced through setMaxCacheSize.
 */
package com.tencent.odk.client.repository;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventCache {

    public static int maxCacheSize = 1024;

    public static ConcurrentLinkedQueue eventQueue = new ConcurrentLinkedQueue();

    public static ConcurrentHashMap cacheMap = new ConcurrentHashMap();

    public static final void setMaxCacheSize(int size) {
        maxCacheSize = size;
    }

}
