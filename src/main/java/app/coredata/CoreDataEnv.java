package app.coredata;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;

/**
 * What the metric service needs from the room: a logger, the push channel, the request channel
 * and the current room and program ids.
 */
public interface CoreDataEnv {

    Logger3 getLogger();

    MessageChannel getConfig();

    SocketClient getChannel();

    long getRoomId();

    String getProgramId();
}
