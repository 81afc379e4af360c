/*
 * Wraps a caller's join callback for rejecting a mic request. It mirrors the agree callback:
 * failures are reported then forwarded, and successes are forwarded then recorded with a false
 * apply result.
 */
package app.mic.callback;

public class RejectMicCallback implements app.chatroom2.JoinCallback {
    public final AnchorChatRoomLogic room;
    public final app.chatroom2.JoinCallback callback;

    public RejectMicCallback(AnchorChatRoomLogic room, app.chatroom2.JoinCallback callback) {
        this.room = room;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String errorMsg) {
        this.room.reportError("拒绝上麦操作失败", code, errorMsg);
        app.chatroom2.JoinCallback cb = this.callback;
        if (cb != null) {
            cb.onError(code, errorMsg);
        }
    }

    @Override
    public void onSuccess() {
        app.chatroom2.JoinCallback cb = this.callback;
        if (cb != null) {
            cb.onSuccess();
        }

        // False marks the application as rejected and is reported only after a successful call.
        this.room.jalneViaReporter.reportApplyResult(false);
    }
}
