/*
 * Adds and removes listeners of an empty marker type.
 */
package app.service.hub;

public interface ListenerRegistry {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        // 标记接口
    }
}
