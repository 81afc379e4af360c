/*
 * Session context that FollowManagerFactory hands to FollowManager. It resolves the socket client
 * and logger from the stored service container each time a getter is called, not once at
 * construction.
 */
package app.live.component2;

import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.minicard.SessionContext;
import app.core.ServiceContainer;

public
class ChannelLoggerAdapter
        implements SessionContext {

    public final FollowManagerFactory factory;
    public final ServiceContainer services;

    public ChannelLoggerAdapter(
            FollowManagerFactory factory,
            ServiceContainer services
    ) {
        this.factory = factory;
        this.services = services;
    }

    @Override
    public SocketClient getChannel() {
        return services.getService(SocketClient.class);
    }

    @Override
    public Logger3 getLogger() {
        return services.getService(Logger3.class);
    }

}
