/*
 * Callbacks for a control's start, failure, enable and pause changes.
 */
package live.module.api;

public interface ControlListener {
    void onStart();

    void onFailed(String str);

    void onEnable(boolean z);

    void onPause(boolean z);
}
