/*
 * Extends LiveComponent with four asynchronous operations whose results come back through an
 * AdminCallback, plus synchronous accessors for the current room info, a watching flag, a session
 * id and a start time.
 */
package e.n.f.roomapi;

import app.live.api.LiveComponent;

public interface RoomAdminService extends LiveComponent {
    void queryAccompanyStatus(UidInfo uid, AdminCallback callback);
    void beginTask(AdminQuery admin, AdminCallback callback);
    void controlVideoPlay(RequestParams params, AdminCallback callback);
    void endTask(RoomTarget roomInfo, AdminCallback callback);
    void setRoomInfo(RoomInfo2 roomInfo);
    RoomInfo2 getRoomInfo();
    void setWatching(boolean enable);
    boolean isWatching();
    String getSessionId();
    long getStartTime();
}
