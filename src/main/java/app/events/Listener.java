/*
 * Receives events from EventDispatcher.dispatch: category, code, message and extra parameters.
 */
package app.events;

public interface Listener {
    void onEvent(int category, int resId, String msg, Object... param);
}
