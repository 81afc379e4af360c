package app.sytato.roomadmin;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;

/**
 * What the room-admin service needs from the room: the push channel, the login (for the operator's
 * uid), the request channel and the logger.
 */
public interface RoomContext {
    MessageChannel getRoomInfo();

    LoginService2 getPlayConfig();

    SocketClient getChannel();

    Logger3 getLogger();
}
