/*
 * Gives JalneViaReporter the logic's current chatRoomId, read on every call so reports see the
 * latest id from onBizEvent.
 */
package app.mic.callback;

public class ChatRoomIdProvider implements JalneViaReporter.JalneViaIdProvider {
    public final BaseChatRoomLogic logic;

    public ChatRoomIdProvider(BaseChatRoomLogic logic) {
        this.logic = logic;
    }

    @Override
    public String getJalneViaId() {
        return logic.chatRoomId;
    }
}
