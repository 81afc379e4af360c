/*
 * Callback for a sent message's reply bytes and outcome.
 */
package app.live.api.sdk;

public interface MessageCallback {

    void onData(byte[] data);

    void onMessage(boolean isSuccess, int statusCode, String errmsg);

}
