/*
 * Single-method callback that receives one message string per onMessage call.
 */
package app.live.component;

public interface MessageCallback {
    void onMessage(String msg);
}
