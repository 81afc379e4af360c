/*
 * Finishes opening multi-mic after the join: success marks the room as running and entered, and
 * failure is reported.
 */
package app.mic.callback;

public class MultiMicOpenCallback implements app.chatroom2.JoinCallback {
    /**
     * The room is reached through the init callback that created this one.
     */
    public final MultiMicInitCallback parent;

    public MultiMicOpenCallback(MultiMicInitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String errMsg) {
        // The flags stay as they were, but chatRoomId was already set by the init step.
        this.parent.room.reportError("开启多人连麦失败", code, errMsg);
    }

    @Override
    public void onSuccess() {
        this.parent.room.jalneViaReporter.reportAnchorStatus(true);
        this.parent.room.running = true;
        this.parent.room.avEntered = true;
    }
}
