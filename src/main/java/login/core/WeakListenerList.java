/*
 * Set of listeners held by weak references, so registering a listener does not keep it alive.
 * Registration and snapshotting lock on the same queue. notifyListeners copies the queue under
 * that lock and then calls the Notifier outside it, so a listener registered during a callback
 * does not join the current pass.
 */
package login.core;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WeakListenerList<T> {
    public final ConcurrentLinkedQueue<WeakReference<T>> listeners = new ConcurrentLinkedQueue<WeakReference<T>>();

    public static interface Notifier<T> {
        public void notify(T listener);
    }

    // Registers the listener once, dropping references that were already cleared.
    public void notify(T listener) {
        // A null listener is ignored.
        if (listener == null) return;

        synchronized (this.listeners) {
            boolean isExist = false;

            Iterator<WeakReference<T>> it0 = this.listeners.iterator();
            while (it0.hasNext()) {
                WeakReference<T> ref = it0.next();
                T l = ref.get();
                // Cleared references are pruned only here, on registration; notifyListeners skips
                // them without removing them.
                if (l == null) {
                    it0.remove();
                } else if (l == listener) {
                    isExist = true;
                }
            }

            if (!isExist) {
                WeakReference<T> ref = new WeakReference<T>(listener);
                this.listeners.add(ref);
            }
        }
    }

    public void notifyListeners(WeakListenerList.Notifier<T> callback) {
        ConcurrentLinkedQueue<WeakReference<T>> listeners = null;
        synchronized (this.listeners) {
            if (this.listeners.size() > 0) {
                // This copies the references, not the listeners; an empty list returns early
                // without a copy.
                listeners = new ConcurrentLinkedQueue<WeakReference<T>>(this.listeners);
            }
        }

        if (listeners == null) return;

        Iterator<WeakReference<T>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<T> ref = it.next();
            T l = ref.get();
            // A listener collected since the snapshot is skipped.
            if (l != null) {
                callback.notify(l);
            }
        }
    }
}
