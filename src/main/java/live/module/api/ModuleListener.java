/*
 * Callbacks for stream info, a named time value and mute changes.
 */
package live.module.api;

import app.chatroom2.ChatRoomBizInfo;

public interface ModuleListener {
    void onStreamInfo(ChatRoomBizInfo chatRoomBizInfo);

    void onTimeChanged(String str, long j);
    void onMuteChanged(boolean isMute);
}
