/*
 * Supplies the socket channel and the logger to MiniCardListener.requestSession.
 */
package app.minicard;

import app.live.api.sdk.SocketClient;
import app.live.api.log.Logger3;

public interface SessionContext {

    SocketClient getChannel();

    Logger3 getLogger();
}
