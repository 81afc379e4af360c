/*
 * Delivers integer-category events to registered Listeners. Registrations live in a map from
 * category to a duplicate-free list, guarded by the dispatcher's lock. dispatch copies one
 * category's list under that lock and calls listeners outside it, so a listener may register or
 * unregister during delivery without disturbing the current round.
 */
package app.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventDispatcher {
    private class Multimap<K, V> {
        public HashMap<K, ArrayList<V>> map = new HashMap<K, ArrayList<V>>();

        public void put(K k, V v) {
            ArrayList<V> list = this.map.get(k);
            if (list == null) {
                list = new ArrayList<V>();
                this.map.put(k, list);
            }

            // A listener registered twice under one category is kept once, so it receives each
            // event once.
            if (!list.contains(v)) {
                list.add(v);
            }
        }

        public void remove(V v) {
            for (Map.Entry<K, ArrayList<V>> kv : map.entrySet()) {
                for (int i = 0; i < kv.getValue().size(); ) {
                    // i advances only when nothing was removed, so the element shifted into slot i
                    // is checked next; matching uses identity or equals.
                    if (kv.getValue().get(i) == v || (kv.getValue().get(i) != null && kv.getValue().get(i).equals(v)))
                        kv.getValue().remove(v);
                    else
                        i++;
                }
            }
        }

        public ArrayList<V> get(K k) {
            return this.map.get(k);
        }
    }

    public EventDispatcher() {
    }

    public String                      tag       = this.getClass().getSimpleName();
    public Multimap<Integer, Listener> listeners = new Multimap<Integer, Listener>();

    public synchronized void register(Listener l, int... category) {
        for (int c : category) {
            this.listeners.put(c, l);
        }
    }

    public synchronized void unregister(Listener l) {
        this.listeners.remove(l);
    }

    /**
     * 分发
     */
    public void dispatch(int category, int what, String msg, Object... param) {
        ArrayList<Listener> lss;
        synchronized (this) {
            lss = this.listeners.get(category) == null ? null : new ArrayList<Listener>(this.listeners.get(category));
        }
        if (lss != null && !lss.isEmpty()) {
            for (Listener l : lss) {
                if (l != null) l.onEvent(category, what, msg, param);
            }
        }
    }
}
