/*
 * Passes the name of each started page to the registered PageNameListener objects. reportPageStart
 * calls notifyPageName after sending its start event.
 */
package pageview.tracking;

import java.util.List;

import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;

public class PageViewObservable extends ListenerList<PageViewObservable.PageNameListener> {
    public static ObjectFactory<PageViewObservable> listenerFactory = new ListenerFactory();

    public static PageViewObservable getInstance() {
        return listenerFactory.get();
    }

    public void notifyPageName(String pageName) {
        List<PageNameListener> listeners = getListeners();
        // Walks the listener list from the last index to the first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onPageName(pageName);
        }
    }

    public interface PageNameListener {
        void onPageName(String pageName);
    }
}
