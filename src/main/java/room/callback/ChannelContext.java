/*
 * Declares access to a message channel, a socket client and a logger for channel components.
 */
package room.callback;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;

public interface ChannelContext {

    MessageChannel getSession();

    SocketClient getChannel();

    Logger3 getLogger();
}
