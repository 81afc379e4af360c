/*
 * Applies a requested mic switch once the call succeeds. It updates the room's chatting flag and
 * reports the switch, and it reports failures to the room.
 */
package app.mic.callback;

public class SetMicCallback extends app.chatroom2.DefaultJoinCallback {
    public final AnchorChatRoomLogic room;
    public final boolean enabled;

    public SetMicCallback(AnchorChatRoomLogic room, boolean enabled) {
        this.room = room;
        this.enabled = enabled;
    }

    @Override
    public void onError(int code, String errMsg) {
        // No caller callback is held, so a failure reaches only the room report.
        this.room.reportError("设置失败", code, errMsg);
    }

    @Override
    public void onSuccess() {
        // Uses the flag requested at construction, not a value returned by the call.
        AnchorChatRoomLogic.setChatting(room, enabled);
        this.room.jalneViaReporter.reportJalneViaSwitch(this.enabled);
    }
}
