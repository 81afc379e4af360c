package app.codecservice;

import app.live.api.log.LogService;
import app.live.api.sdk.SocketClient;

/**
 * The host side of the codec capability service: the channel to the server and the live log.
 */
public interface CodecEnv {
    SocketClient getChannel();

    LogService getLogger();
}
