/*
 * On a successful close, reports the anchor as off and resets the room's id and both running
 * flags.
 */
package app.mic.callback;

public class MultiMicCloseCallback extends app.chatroom2.DefaultJoinCallback {
    public final AnchorChatRoomLogic room;

    public MultiMicCloseCallback(AnchorChatRoomLogic room) {
        this.room = room;
    }

    @Override
    public void onSuccess() {
        this.room.jalneViaReporter.reportAnchorStatus(false);
        // Empties the id and clears the flags that the open callback sets to true.
        this.room.chatRoomId = "";
        this.room.running = false;
        this.room.avEntered = false;
    }
}
