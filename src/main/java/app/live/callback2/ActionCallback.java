/*
 * Callback that reports an action's outcome: success, or failure with a code and message.
 */
package app.live.callback2;

/**
 * 动作结果回调。
 *
 */
public interface ActionCallback {
    void onSuccess();
    void onFailure(int code, String msg);
}
