package app.live.room.api;

import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

import app.live.api.LiveComponent;
import app.roominfo.model.RoomAudienceInfo;

/**
 * The room service of the live SDK: enters and leaves a room (as anchor or audience) and keeps
 * what it learned of the live; each operation reports through its RoomCallback.
 */
public interface GiftResService extends LiveComponent {
    /**
     * What the service knows of the live it entered (room, anchor, live id), null before that.
     */
    RoomAudienceInfo getLiveInfo();

    /**
     * The live's id, 0 before the live info is known.
     */
    long getLiveId();

    EnterRoomInfo getEnterRoomInfo();

    void attachContext(RoomContext roomContext);

    void enterRoom(EnterRoomInfo enterRoomInfo, RoomCallback callback);

    void queryEnterRoom(EnterRoomInfo enterRoomInfo, RoomCallback callback);

    void checkEnterRoom(EnterRoomInfo enterRoomInfo, RoomCallback callback);

    void exitRoomAsAnchor(RoomCallback callback);

    void exitRoomAsAudience(RoomCallback callback);
}
