/*
 * Supplies a push component with its socket client, logger and message channel session.
 */
package app.push.api;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger3;

public interface PushContext {

    SocketClient getChannel();
    Logger3 getLogger();
    MessageChannel getSession();

}
