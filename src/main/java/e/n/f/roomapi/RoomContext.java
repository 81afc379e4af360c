package e.n.f.roomapi;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.live.api.sdk.SocketClient;
import app.live.api.log.Logger3;

/**
 * Per-room access to the channel, the room status, the live program and the logger.
 */
public interface RoomContext {
    SocketClient getChannel();

    RoomStatusInterface getRoomStatus();

    /** The program id of the live in the room, null before the room is entered. */
    String getProgramId();

    Logger3 getLogger();
}
