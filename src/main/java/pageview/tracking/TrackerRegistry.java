/*
 * Holds the two host-supplied collaborators in static fields: the KeyValueStore behind all page
 * state and the PageViewListener that receives each sent PageViewEvent. PageViewFacade.init sets
 * both, and they are read at each use, so replacing one affects only later calls.
 */
package pageview.tracking;

public class TrackerRegistry
{
    public static KeyValueStore storage;
    public static PageViewListener pageViewListener;

    public static void setStorage(KeyValueStore storage)
    {
        TrackerRegistry.storage = storage;
    }

    public static void setPageViewListener(PageViewListener pageViewListener)
    {
        TrackerRegistry.pageViewListener = pageViewListener;
    }

    public static KeyValueStore getStorage()
    {
        return storage;
    }

    public static PageViewListener getPageViewListener()
    {
        return pageViewListener;
    }


    public interface KeyValueStore
    {
        void put(Object key, Object value);
        void remove(Object key);
        Object get(Object key);
    }

    public interface PageViewListener
    {
        void onPageEvent(PageViewEvent event);
    }
}
