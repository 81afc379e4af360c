/*
 * Passes ChatRoomApi biz info updates to BaseChatRoomLogic, dropping null info so
 * onChatRoomInfoRecover only sees non-null values.
 */
package app.mic.callback;

import app.chatroom2.RoomListCallback;
import app.chatroom2.ChatRoomBizInfo;

public class RoomInfoListener implements RoomListCallback {
    public final BaseChatRoomLogic logic;

    public RoomInfoListener(BaseChatRoomLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onBizInfoChanged(ChatRoomBizInfo info) {
        // A null update is ignored, and the logic keeps whatever it already had.
        if (info == null) {
            return;
        }

        logic.onChatRoomInfoRecover(info);
    }
}
