package e.n.f.roomapi;

import app.live.api.LiveComponent;

/**
 * Request methods answer through an AdminCallback. setRoomInfo, getRoomInfo and the state getters
 * take no callback.
 */
public interface RoomAdminService extends LiveComponent {
    void queryUidInfo(UidInfo uid, AdminCallback callback);
    void queryAdmin(AdminQuery admin, AdminCallback callback);
    void applyParams(RequestParams params, AdminCallback callback);
    void setRoomTarget(RoomTarget roomInfo, AdminCallback callback);
    void setRoomInfo(RoomInfo2 roomInfo);
    RoomInfo2 getRoomInfo();
    void setWatching(boolean enable);
    boolean isWatching();
    String getSessionId();
    long getStartTime();
}
