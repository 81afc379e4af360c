/*
 * Receives each seat change event, or an error code and message.
 */
package app.chatroom2;

/**
 * 连麦区域监听器
 */
public interface SeatChangeCallback {

    void onSeatChanged(SeatChangeEvent event);
    void onError(int code, String msg);
}
