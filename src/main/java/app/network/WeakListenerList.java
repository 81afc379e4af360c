/*
 * Keeps listeners through weak references and notifies them with a Notifier callback. add and
 * remove edit the shared queue under a lock on it; dispatch copies the queue under that lock and
 * then calls each listener outside it, on the caller's thread. A listener with no other strong
 * reference can be garbage-collected and then silently stops being called.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WeakListenerList<T> {

    /**
     * When true, a listener's exception is also rethrown on the main thread through
     * RethrowRunnable, crashing it.
     */
    public static boolean debugMode;
    public final ConcurrentLinkedQueue<WeakReference<T>> listeners =
            new ConcurrentLinkedQueue<WeakReference<T>>();

    public interface Notifier<T> {
        public void onNotify(T t);
    }

    public void add(T t) {
        if (t == null) {
            return;
        }
        synchronized (listeners) {
            boolean contain = false;
            // Identity comparison, not equals, decides duplicates, so adding an existing listener
            // is a no-op. The scan also prunes entries whose referent was collected.
            for (Iterator<WeakReference<T>> iter = listeners.iterator(); iter.hasNext();) {
                WeakReference<T> wr = iter.next();
                T listener = wr.get();
                if (listener == null) {
                    // 将引用对象已经被回收的对象从列表中移除
                    iter.remove();
                } else if (listener == t) {
                    contain = true;
                }
            }

            if (!contain) {
                WeakReference<T> newOne = new WeakReference<>(t);
                listeners.add(newOne);
            }
        }
    }

    public void remove(T t) {
        if (t == null) {
            return;
        }
        synchronized (listeners) {
            // Only the first identity match is removed; cleared references are left for add to
            // prune.
            for (Iterator<WeakReference<T>> iter = listeners.iterator(); iter.hasNext();) {
                WeakReference<T> wr = iter.next();
                T listener = wr.get();
                if (listener == t) {
                    // 将指定对象从列表中移除
                    iter.remove();
                    break;
                }
            }
        }
    }

    public void dispatch(Notifier<T> notifier) {
        ConcurrentLinkedQueue<WeakReference<T>> queue = null;
        synchronized (listeners) {
            int total = listeners.size();
            if (total > 0) {
                // Because of this snapshot, listeners added or removed during the callbacks do not
                // change the current pass.
                queue = new ConcurrentLinkedQueue<>(listeners);
            }
        }
        if (null != queue) {
            try {
                for (WeakReference<T> wr : queue) {
                    T t = wr.get();
                    if (t != null) {
                        try {
                            notifier.onNotify(t);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Log.e("crash", e.toString(), e);
                            
                            if (debugMode) {
                                Handler uiHandler = new Handler(Looper.getMainLooper());
                                uiHandler.post(new RethrowRunnable(this, e));
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
