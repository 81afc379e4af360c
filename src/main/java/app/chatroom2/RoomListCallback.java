/*
 * Receives each updated chat-room business info snapshot.
 */
package app.chatroom2;

/**
 * 连麦监听器
 */
public interface RoomListCallback {

    void onBizInfoChanged(ChatRoomBizInfo info);
}
