package e.n.f.rank;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.sdk.api.core.log.Logger;

/**
 * This holds what WelnoTroService takes from its host: the anchor id, a logger, the send channel
 * and the channel where push handlers are opened.
 */
public interface RankHost {
    long getAnchorExId();

    Logger getLogger();

    SocketClient getChannel();

    MessageChannel getRankRequest();
}
