/*
 * Declares room-level access to a message channel, a socket client, a logger and the current room
 * id.
 */
package room.service2;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;

/**
 * 房间上下文信息
 */
public interface RoomContext {

    MessageChannel getSession();

    SocketClient getChannel();

    Logger3 getLogger();

    long getRoomId();
}
