/*
 * Callback that delivers a single integer value, registered through PushModule.
 */
package live.module.api;

public interface ValueListener {
    void onValue(int value);
}
