/*
 * Routes download state and progress events to listeners grouped by task key. A shared instance
 * comes from a replaceable factory. ObserverRegistry holds the map from key to ListenerList, and
 * createHolder supplies a new list whenever the registry asks for one. Each dispatch looks up the
 * key's list, returns quietly if none exists, and otherwise calls every non-null listener in
 * order.
 */
package app.download.observer;

import com.tencent.videolite.android.download.meta.DownloadState;

import app.core.factory.ObjectFactory;
import app.common.observer.ObserverRegistry;
import app.trace.Trace;
import app.download.listener.DownloadListener;
import app.download.record.DownloadRecord;

/**
 * <p>
 * Downloading state observer.
 */
public class DownloadImpl extends ObserverRegistry<String, DownloadImpl.ListenerList, DownloadListener> {

    /**
     * Public and not final, so another factory can be set; getInstance returns whatever this
     * factory's get yields.
     */
    public static ObjectFactory<DownloadImpl> factory = new DownloadImplFactory();

    public static DownloadImpl getInstance() {
        return factory.get();
    }

    public DownloadImpl() {
    }

    public void dispatchStateChange(String key, DownloadState state, DownloadRecord entity) {
        Trace.trace("DownloadImpl_Observer", "", "dispatchStateChange " + state);
        ListenerList listeners = getListeners().get(key);

        // Events for a key with no listener list are dropped, not queued for listeners that
        // register later.
        if (listeners == null) {
            return;
        }

        listeners.notifyStateChange(state, entity);
    }


    public void dispatchProgressChange(String key, long current, long total, DownloadRecord entity) {
        // The trace text is built on every call, even when no listener exists for the key.
        Trace.trace("DownloadImpl_Observer", "", "dispatchProgressChange cur=" + current + ", total=" + total);

        ListenerList listeners = getListeners().get(key);

        if (listeners == null) {
            return;
        }

        listeners.notifyProgressChange(current, total, entity);
    }


    @Override
    public ListenerList createHolder() {
        return new ListenerList();
    }

    static class ListenerList extends app.common.observer.ListenerList<DownloadListener> {

        public void notifyStateChange(DownloadState downloadState, DownloadRecord entity) {
            for (DownloadListener itemListener : getItems()) {
                // Null entries are skipped, so an empty slot does not stop delivery to the
                // listeners after it.
                if (itemListener == null) {
                    continue;
                }
                itemListener.onStateChanged(downloadState, entity);
            }
        }

        public void notifyProgressChange(long current, long total, DownloadRecord entity) {
            for (DownloadListener itemListener : getItems()) {
                if (itemListener == null) {
                    continue;
                }
                itemListener.onProgress(current, total, entity);
            }
        }
    }
}
