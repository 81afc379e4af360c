package app.common.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners in the order they were added, each at most once. getListeners (and its other names)
 * returns a copy, so a listener may add or remove listeners while the list is being notified.
 */
public class ListenerList<T> {
    public final List<T> listeners = new ArrayList<>();

    public void add(T listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void remove(T listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void addListener(T listener) {
        add(listener);
    }

    public void removeListener(T listener) {
        remove(listener);
    }

    public List<T> getListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * The live list, not a copy: walked from last to first, a listener may remove itself during
     * its callback without the walk skipping one.
     */
    public List<T> getList() {
        return listeners;
    }

    public List<T> getItems() {
        return getListeners();
    }

    public List<T> getAll() {
        return getListeners();
    }
}
