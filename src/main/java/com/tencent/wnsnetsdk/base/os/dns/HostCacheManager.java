/*
 * Declares a private map type that keeps at most a fixed number of entries in access order and
 * runs its common operations under one lock object; the outer class has only an empty constructor
 * and keeps no state.
 */
package com.tencent.wnsnetsdk.base.os.dns;

import java.util.LinkedHashMap;
import java.util.Map;

public class HostCacheManager {

    public HostCacheManager() { ; }

    /**
     * Access-ordered map that drops its eldest entry once it grows past capacity;
     * the common operations are synchronized on lock.
     */
    private class Cache<K, V> extends LinkedHashMap<K, V> {
        public static final long serialVersionUID = -6940751117906094384L;
        public Object lock = new Object();
        /**
         * This default is kept when the constructor receives 0: Cache(0) holds 5 entries, while
         * Cache(10) holds 10. A negative argument already makes the LinkedHashMap constructor
         * throw IllegalArgumentException.
         */
        public int   capacity = 5;

        public final static float DEFAULT_LOAD_FACTOR = 0.75f;

        public Cache(int capacity) {
            super(capacity, DEFAULT_LOAD_FACTOR, true);
            if (capacity > 0)
                this.capacity = capacity;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // LinkedHashMap calls this after each insertion. With capacity 5, putting a sixth
            // distinct key evicts the entry read or written least recently. The size() call here
            // re-enters lock, which Java monitors allow.
            return size() > capacity;
        }

        @Override
        public void clear() {
            synchronized(lock) {
                super.clear();
            }
        }

        @Override
        public boolean containsKey(Object key) {
            synchronized(lock) {
                return super.containsKey(key);
            }
        }

        @Override
        public V get(Object key) {
            // Locked even though it only reads, because in an access-ordered map get moves the key
            // to the end of the order.
            synchronized(lock) {
                return super.get(key);
            }
        }

        @Override
        public V put(K key, V value) {
            synchronized(lock) {
                return super.put(key, value);
            }
        }

        @Override
        public void putAll(Map<? extends K, ? extends V> map) {
            synchronized(lock) {
                super.putAll(map);
            }
        }

        @Override
        public V remove(Object key) {
            synchronized(lock) {
                return super.remove(key);
            }
        }

        @Override
        public int size() {
            synchronized(lock) {
                return super.size();
            }
        }
    }
}
