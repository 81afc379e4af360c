/*
 * Source of the SocketClient that LiveHistoryService.bindChannel stores for its requests.
 */
package app.livehistory.api;

import app.live.api.sdk.SocketClient;

public interface ChannelSource {
    SocketClient getChannel();
}
