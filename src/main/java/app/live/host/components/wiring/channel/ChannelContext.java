/*
 * Session context handed to a mini-card listener. It keeps its creating factory and the service
 * container, and it resolves the socket client and logger from that container on each call rather
 * than caching them.
 */
package app.live.host.components.wiring.channel;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.minicard.SessionContext;
import app.core.ServiceContainer;

public class ChannelContext implements SessionContext {

    public final ChannelFactory factory;
    public final ServiceContainer resolver;

    public ChannelContext(ChannelFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    @Override
    public SocketClient getChannel() {
        return resolver.get(SocketClient.class);
    }

    @Override
    public Logger3 getLogger() {
        return resolver.get(Logger3.class);
    }
}
