package e.n.f.rank;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger3;

/**
 * This holds what WelnoTroService takes from its host: the anchor id, a logger, the send channel
 * and the channel where push handlers are opened.
 */
public interface RankHost {
    long getAnchorExId();

    Logger3 getLogger();

    SocketClient getChannel();

    MessageChannel getRankRequest();
}
