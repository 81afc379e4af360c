/*
 * Wraps a caller's join callback for inviting a user to the mic. A failure is reported to the room
 * before being forwarded. A success is only forwarded.
 */
package app.mic.callback;

import app.chatroom2.JoinCallback;

public class InviteMicCallback implements JoinCallback {
    public final AnchorChatRoomLogic room;
    public final app.chatroom2.JoinCallback callback;

    public InviteMicCallback(AnchorChatRoomLogic room, app.chatroom2.JoinCallback callback) {
        this.room = room;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String errorMsg) {
        this.room.reportError("邀请连麦失败", code, errorMsg);
        app.chatroom2.JoinCallback cb = this.callback;
        if (cb != null) {
            cb.onError(code, errorMsg);
        }
    }

    @Override
    public void onSuccess() {
        // Unlike agreeing or rejecting, a successful invite records nothing through the room's
        // reporter.
        app.chatroom2.JoinCallback cb = this.callback;
        if (cb != null) {
            cb.onSuccess();
        }
    }
}
