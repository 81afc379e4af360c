/*
 * Wraps a caller's join callback for a mic operation. Both outcomes are forwarded when a callback
 * is present, and a failure is also reported to the room after forwarding.
 */
package app.mic.callback;

import app.chatroom2.JoinCallback;

public class MicOperationCallback implements JoinCallback {
    public final AnchorChatRoomLogic room;
    public final app.chatroom2.JoinCallback callback;

    public MicOperationCallback(AnchorChatRoomLogic room, JoinCallback callback) {
        this.room = room;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String errorMsg) {
        app.chatroom2.JoinCallback cb = this.callback;
        if (cb != null) {
            cb.onError(code, errorMsg);
        }

        // Runs after the caller is told, the reverse of the agree and reject callbacks, so an
        // exception in the caller's onError skips it.
        this.room.reportError("踢人失败", code, errorMsg);
    }

    @Override
    public void onSuccess() {
        app.chatroom2.JoinCallback cb = this.callback;
        if (cb != null) {
            cb.onSuccess();
        }
    }
}
