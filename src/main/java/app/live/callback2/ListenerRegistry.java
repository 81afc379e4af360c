/*
 * Registration point for an action-result callback and an unregister callback.
 */
package app.live.callback2;

public interface ListenerRegistry {

    void registerCallback(ActionCallback p0);

    void registerUnregisterCallback(UnregisterCallback callback);
}
