package e.n.f.roomapi;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.live.core.lib.api.channel.IChannel;
import app.live.api.log.Logger3;

/**
 * Per-room access to the channel, the room status and the logger.
 */
public interface RoomContext {
    IChannel getChannel();

    RoomStatusInterface getRoomStatus();

    Logger3 getLogger();
}
