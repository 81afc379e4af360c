/*
 * Receives a request id when a seat request succeeds, or an error code and message.
 */
package app.chatroom2;

public interface RequestSeatCallback {
    void onSuccess(String requestId);
    void onError(int code, String msg);
}
