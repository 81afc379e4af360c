/*
 * Base for one room's lifecycle. Construction creates a room engine through LiveCore, and
 * subclasses implement entering and leaving. Case and service lookups go to that engine, the
 * notify methods fan out to its room-state listeners, and destroyRoomEngine hands it back to
 * LiveCore to be released.
 */
package live.core.services;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

import app.live.api.LiveComponent;
import app.live.room.api.RoomCallback;
import live.module.base.LiveCase;

public abstract class RoomSession {

    public long roomId;
    public RoomServiceAccessor roomEngine;

    public RoomSession(long roomId, boolean isAnchor) {
        this.roomId = roomId;
        // LiveCore.init must already have run, since the manager's room list and user accessor are
        // only set there.
        roomEngine = LiveCore.createRoomEngine(roomId,isAnchor);
    }

    public abstract void enterRoom(EnterRoomInfo info, RoomCallback callback );

    public abstract void leaveRoom(RoomCallback callback);

    public <T extends LiveCase> T getLiveCase(Class<T> liveCaseClass){
        return roomEngine.getLiveCase(liveCaseClass);
    }

    @Nullable
    public <T extends LiveComponent> T getService(Class<T> liveWrapperModuleClass) {
        return roomEngine.getService(liveWrapperModuleClass);
    }

    public void notifyRoomExit(){
        if (roomEngine!=null){
            roomEngine.notifyExitRoom();
        }
    }

    public void destroyRoomEngine(){
        if (roomEngine!=null){
            LiveCore.destroyRoomEngine(roomEngine);
        }
    }

    public void notifyEnterRoom() {
        if (null != roomEngine){
            roomEngine.notifyEnterRoom();
        }
    }

    /**
     * Reports the current wall-clock time together with the anchor or audience room type. Nothing
     * is reported when getService finds no RoomStatusInterface.
     */
    public void reportRoomStatus(boolean isAnchor){
        RoomStatusInterface roomStatusInterface= getService(RoomStatusInterface.class);
        if (roomStatusInterface != null) {
            roomStatusInterface.a(
                    System.currentTimeMillis(),
                    isAnchor ? RoomStatusInterface.LiveRoomType.ANCHOR :
                            RoomStatusInterface.LiveRoomType.AUDIENCE);
        }
    }
}
