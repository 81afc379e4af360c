/*
 * Declares the room control contract. A host and an event listener are supplied through setHost
 * and setListener, then prepareRoom and enterRoom join a room with a role and stream info. After
 * that, callers control the role, microphone, remote views, remote stream type and commands.
 * Results come back through RoomEventListener as enter, exit, custom data, role switch and remote
 * video availability events.
 */
package room.presenter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.live.api.LiveComponent;
import live.db.room.VideoStreamInfo;

import org.json.JSONObject;

public interface RoomController extends LiveComponent {

    void setRemoteParam(String userId, int playMode);

    void prepareRoom();

    /**
     * 用户加入房间
     * @param roomRole 房间角色
     */
    void enterRoom(int roomRole, VideoStreamInfo option);

    void leaveRoom();

    void onStop();

    void setRole(int roomRole, @Nullable String privateMapKey);

    // 绑定视频输出视图
    void bindRemoteView(String roomId, ViewGroup viewGroup);

    void setMicEnabled(boolean enabled);

    void sendCommand(String cmd, JSONObject data);

    boolean isStreaming(String uin);

    void detachListener();

    void setHost(RoomHost host);

    void setListener(RoomEventListener listener);

    // Call Back
    interface RoomEventListener {

        void onEnter(long result, String reason);

        void onExit(int reason);

        void onCustomData(String uin, byte[] data);

        void onSwitchRole(int errCode, String errMsg);

        void onRemoteUserVideoAvailable(String uin, boolean available);
    }
}
