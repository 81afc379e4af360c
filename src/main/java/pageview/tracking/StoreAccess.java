/*
 * Routes every read, write and removal to the KeyValueStore held by TrackerRegistry, looked up
 * again at each call. With no store registered, writes and removals do nothing and reads return
 * null, so callers supply their own defaults.
 */
package pageview.tracking;

public class StoreAccess
{
    public static void putValue(Object key, Object value)
    {
        TrackerRegistry.KeyValueStore store = TrackerRegistry.getStorage();
        if (null == store) {
            return;
        }
        store.put(key, value);
    }

    public static void removeValue(Object key)
    {
        TrackerRegistry.KeyValueStore store = TrackerRegistry.getStorage();
        if (null == store) {
            return;
        }
        store.remove(key);
    }

    public static Object getValue(Object key)
    {
        TrackerRegistry.KeyValueStore store = TrackerRegistry.getStorage();
        if (null == store) {
            return null;
        }
        return store.get(key);
    }
}
