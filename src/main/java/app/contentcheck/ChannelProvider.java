/*
 * Gives callers the SocketClient to send requests through.
 */
package app.contentcheck;

import app.live.api.sdk.SocketClient;

public interface ChannelProvider {
    SocketClient getChannel();
}
