/*
 * Keeps a set of listeners with weak keys and calls a ListenerCallback for each one in turn. Add,
 * remove and notify all lock on the set. A cached count lets isEmpty answer without taking that
 * lock.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class EventNotifier<EventListener> implements Notifier<EventListener> {

    /**
     * Backed by a WeakHashMap, so the set does not keep a listener alive. Callers must hold their
     * own strong reference, or the listener can be collected and stop being notified.
     */
    @NonNull
    public final Set<EventListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Refreshed only on add and remove. Listeners collected by the garbage collector in between
     * are not reflected until the next such call.
     */
    public volatile int count;

    public void addListener(EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.add(eventListener);
            updateCount();
        }
    }

    public void removeListener(EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.remove(eventListener);
            updateCount();
        }
    }

    /**
     * Lock-free read of the cached count. Null listeners are never counted, because add ignores
     * them.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    public final void updateCount() {
        this.count = listeners.size();
    }

    public void notifyListeners(@NonNull ListenerCallback<EventListener> adapter) {
        synchronized (listeners) {
            Iterator<EventListener> it = listeners.iterator();
            while (it.hasNext()) {
                EventListener el = it.next();
                if (el == null) {
                    it.remove();
                    continue;
                }
                // A throwing listener is skipped so the rest still receive the event. Callbacks
                // run on the caller's thread while the set's lock is held.
                try {
                    adapter.accept(el);
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
    }
}
