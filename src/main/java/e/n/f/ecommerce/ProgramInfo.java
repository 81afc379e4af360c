/*
 * Supplies the program id, client type, socket channel, channel manager and logger that
 * GoodsServiceImpl reads.
 */
package e.n.f.ecommerce;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger3;

/**
 * @hide
 */
public interface ProgramInfo {
    String getProgramId();

    int getClientType();

    SocketClient getChannel();

    MessageChannel getChannelManager();

    Logger3 getLogger();
}
