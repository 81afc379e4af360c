/*
 * Wraps a caller's join callback for a mute operation. Both outcomes are forwarded to the caller
 * first. A failure is then reported to the room, and a success is recorded through the reporter
 * with the two values given at construction.
 */
package app.mic.callback;

public class OperationCallback implements app.chatroom2.JoinCallback {
    public final AnchorChatRoomLogic room;
    public final app.chatroom2.JoinCallback callback;
    /**
     * Mute flag that is passed to reportMute on success; no room state is changed from it here.
     */
    public final boolean enabled;
    public final long timestamp;

    public OperationCallback(AnchorChatRoomLogic room, app.chatroom2.JoinCallback callback, boolean enabled, long timestamp) {
        this.room = room;
        this.callback = callback;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The local variable hides the field of the same name, so both forwards use the field's
        // value read once.
        app.chatroom2.JoinCallback callback = this.callback;
        if (callback != null) {
            callback.onError(code, errorMsg);
        }

        // Reported after forwarding, so an exception in the caller's onError skips this report.
        this.room.reportError("操作失败", code, errorMsg);
    }

    @Override
    public void onSuccess() {
        app.chatroom2.JoinCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }

        // This is reported only on success, with the mute flag and the uid (held in timestamp)
        // supplied at construction.
        this.room.jalneViaReporter.reportMute(this.enabled, this.timestamp);
    }
}
