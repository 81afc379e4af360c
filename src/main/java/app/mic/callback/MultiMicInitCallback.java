/*
 * Starts the first of two steps for opening multi-mic. On success it stores the returned room id
 * and joins that room, with MultiMicOpenCallback handling the join result.
 */
package app.mic.callback;

public class MultiMicInitCallback implements app.chatroom2.RequestSeatCallback {
    public final AnchorChatRoomLogic room;

    public MultiMicInitCallback(AnchorChatRoomLogic room) {
        this.room = room;
    }

    @Override
    public void onSuccess(String roomId) {
        // Stored before opening, because joinChatRoom reads the id back from the room.
        this.room.chatRoomId = roomId;
        this.room.chatRoomApi.joinChatRoom(this.room.chatRoomId, new MultiMicOpenCallback(this));
    }

    @Override
    public void onError(int code, String errMsg) {
        // On failure no join is attempted, and chatRoomId keeps whatever value it had before.
        this.room.reportError("初始化多人连麦参数失败", code, errMsg);
    }
}
