/*
 * Wraps a caller's join callback for agreeing to a mic request. A failure is reported to the room
 * and then passed on. A success is passed on and then recorded through the room's reporter as an
 * accepted application.
 */
package app.mic.callback;

import app.chatroom2.JoinCallback;

public class AgreeMicCallback implements JoinCallback {
    public final AnchorChatRoomLogic room;
    public final app.chatroom2.JoinCallback callback;

    public AgreeMicCallback(AnchorChatRoomLogic room, JoinCallback callback) {
        this.room = room;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The room report comes before forwarding, so it happens even when callback is null.
        this.room.reportError("同意上麦操作失败", code, errorMsg);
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

        // Runs after the caller's onSuccess, so an exception thrown there skips this report.
        this.room.jalneViaReporter.reportApplyResult(true);
    }
}
