package app.live.service.liveoverapi;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;

/**
 * What the live-over service needs from its room: the channel its harvest request is sent on and
 * the logger.
 */
public interface LiveOverHost {

    SocketClient getChannel();

    Logger3 logger();
}
