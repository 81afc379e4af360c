/*
 * Routes listeners to per-key EventNotifier instances held in a ConcurrentHashMap. A notifier is
 * created lazily on the first addListener for a key and is never removed from the map afterwards.
 * Every lookup goes through isValidKey, so invalid keys read as having no notifier.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyedEventHub<EventKey, EventListener, NotifierType extends EventNotifier<EventListener>>
        implements Notifier<EventListener> {

    /**
     * ConcurrentHashMap throws NullPointerException on null keys, so isValidKey is where a null
     * key has to be screened out.
     */
    @NonNull
    public final ConcurrentHashMap<EventKey, NotifierType> notifiers = new ConcurrentHashMap<>();

    @Nullable
    public final NotifierType getNotifier(EventKey eventKey) {
        if (!isValidKey(eventKey)) {
            return null;
        }
        return notifiers.get(eventKey);
    }

    public abstract boolean isValidKey(EventKey eventKey);

    /**
     * @return 新建的非空 EventNotifier
     */
    @NonNull
    public abstract NotifierType createNotifier();

    /**
     * Synchronized so that two concurrent first additions for one key cannot each create a
     * notifier, with one overwriting the other and losing its listener.
     */
    public synchronized void addListener(EventKey eventKey, EventListener eventListener) {
        if (!isValidKey(eventKey) || eventListener == null) {
            return;
        }
        NotifierType notifierTemp = getNotifier(eventKey);
        final NotifierType notifier = notifierTemp != null ? notifierTemp : createNotifier();
        if (notifierTemp == null) {
            putNotifier(eventKey, notifier);
        }
        notifier.addListener(eventListener);
    }

    /**
     * Not synchronized: it relies on the concurrent map for the lookup and on the notifier's own
     * lock for the removal. An unknown or invalid key is a no-op.
     */
    public void removeListener(EventKey eventKey, EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        NotifierType notifier = getNotifier(eventKey);
        if (notifier == null) {
            return;
        }
        notifier.removeListener(eventListener);
    }

    public final void putNotifier(EventKey eventKey, NotifierType notifier) {
        if (!isValidKey(eventKey) || notifier == null) {
            return;
        }
        notifiers.put(eventKey, notifier);
    }

    /**
     * True for an invalid key, for a key that never had a listener, and for a notifier whose
     * cached count is zero.
     */
    public boolean isEmpty(EventKey eventKey) {
        NotifierType notifier = getNotifier(eventKey);
        return notifier == null || notifier.isEmpty();
    }

    public void notifyListeners(@NonNull ListenerCallback<EventListener> adapter, EventKey eventKey) {
        NotifierType notifier = getNotifier(eventKey);
        if (notifier == null) {
            return;
        }
        notifier.notifyListeners(adapter);
    }
}
