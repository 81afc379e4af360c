/*
 * Each key maps to its own listener holder; adding and removing go through synchronized methods,
 * and a holder stays in the map after its last listener is removed.
 */
package app.common.observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One ListenerList per key, made by createHolder when the first listener of the key is added.
 */
public abstract class ObserverRegistry<K, H extends ListenerList<L>, L> {
    public final Map<K, H> map = new ConcurrentHashMap<>();

    public abstract H createHolder();

    public Map<K, H> getMap() {
        return map;
    }

    public Map<K, H> getListeners() {
        return map;
    }

    /**
     * The lock makes the get-then-put one step, so two first adds for a key cannot each create a
     * holder and lose one.
     */
    public synchronized void addListener(K key, L listener) {
        H holder = map.get(key);
        if (holder == null) {
            holder = createHolder();
            map.put(key, holder);
        }
        holder.add(listener);
    }

    public synchronized void removeListener(K key, L listener) {
        H holder = map.get(key);
        if (holder != null) {
            holder.remove(listener);
        }
    }
}
