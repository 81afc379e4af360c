/*
 * Reports changes to the current user's own mute state, or an error.
 */
package app.chatroom2;

// 自己的禁麦状态回调
public interface MuteCallback {

    void onStateChanged(boolean hasMute);

    void onError(int code, String msg);
}
