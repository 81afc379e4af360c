package app.live.biz.startliveapi;

import app.live.api.sdk.SocketClient;
import live.db.room.LiveController;

/**
 * What the start-live service needs from its host: the channel its requests go out on and the
 * live controller whose video config takes the server's upload codec.
 */
public interface LiveContext {

    SocketClient getChannel();

    /**
     * May be null when no controller is set up yet.
     */
    LiveController getController();
}
