/*
 * Forwards mute state changes and errors to an optional caller callback. On a state change it also
 * sets the room's chatting flag to match micEnabled.
 */
package app.mic.callback;

import app.chatroom2.MuteCallback;

public class MicStateCallback implements app.chatroom2.MuteCallback {
    public final AnchorChatRoomLogic room;
    public final app.chatroom2.MuteCallback callback;

    public MicStateCallback(AnchorChatRoomLogic room, MuteCallback callback) {
        this.room = room;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(boolean micEnabled) {
        app.chatroom2.MuteCallback cb = this.callback;
        if (cb != null) {
            cb.onStateChanged(micEnabled);
        }

        // The room follows the reported micEnabled value, and it is updated only after the caller
        // has been notified.
        AnchorChatRoomLogic.setChatting(this.room, micEnabled);
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Errors are only forwarded; neither the room report nor the chatting flag is touched
        // here.
        app.chatroom2.MuteCallback cb = this.callback;
        if (cb != null) {
            cb.onError(code, errorMsg);
        }
    }
}
