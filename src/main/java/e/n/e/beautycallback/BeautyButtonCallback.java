/*
 * A single no-argument hook that its holder invokes to signal an event.
 */
package e.n.e.beautycallback;

/**
 * 回调接口
 */
public interface BeautyButtonCallback {
    void onCallbackTriggered();
}
