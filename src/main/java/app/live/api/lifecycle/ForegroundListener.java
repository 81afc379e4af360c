/*
 * Told when the app comes to the foreground or switches to background.
 */
package app.live.api.lifecycle;

public interface ForegroundListener {
    void onForeground();
    void onSwitchBackground();
}
