package app.core.service.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds what the live page's components register for the page's events (the cover component
 * registers its cover services here); clear drops every registration when the page finishes.
 */
public class LiveEventManager {
    public static final LiveEventManager instance = new LiveEventManager();

    public final CopyOnWriteArrayList<Object> handlers = new CopyOnWriteArrayList<>();

    public static LiveEventManager getInstance() {
        return instance;
    }

    /**
     * A handler is registered once; null is ignored.
     */
    public void register(Object handler) {
        if (handler != null) {
            handlers.addIfAbsent(handler);
        }
    }

    public void clear() {
        handlers.clear();
    }
}
