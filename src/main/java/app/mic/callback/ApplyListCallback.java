/*
 * Wraps a caller's audience callback for fetching the apply list. Results pass through unchanged,
 * and a failure is also reported to the room with its own message.
 */
package app.mic.callback;

import app.chatroom2.AudienceCallback;
import app.chatroom2.ChatUser;

import java.util.List;

public class ApplyListCallback implements app.chatroom2.AudienceCallback {
    public final AnchorChatRoomLogic room;
    /**
     * May be null; every forward checks it first, so the room report still runs without a caller
     * callback.
     */
    public final app.chatroom2.AudienceCallback callback;

    public ApplyListCallback(AnchorChatRoomLogic room, AudienceCallback callback) {
        this.room = room;
        this.callback = callback;
    }

    @Override
    public void onAudienceListed(int count, List<ChatUser> users, boolean hasMore) {
        // count, users and hasMore are forwarded as received; a successful listing records nothing
        // in the room.
        app.chatroom2.AudienceCallback cb = this.callback;
        if (cb != null) {
            cb.onAudienceListed(count, users, hasMore);
        }
    }

    @Override
    public void onError(int code, String errMsg) {
        this.room.reportError("获取申请列表失败", code, errMsg);
        app.chatroom2.AudienceCallback cb = this.callback;
        if (cb != null) {
            cb.onError(code, errMsg);
        }
    }
}
