/*
 * Audience SDK backend for FansRankComponent. It resolves the message channel, socket sender and
 * logger through the resolver field inherited from AudienceBaseService, whose constructor receives
 * the service container.
 */
package app.live.component2;

import java.util.List;

import e.n.f.audience2.AudienceBaseService;
import e.n.f.audience2.AudienceUser;
import app.live.api.log.Logger3;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.core.ServiceContainer;
import app.push.PushClientFactory;

public
class ProductListProvider extends AudienceBaseService {

    public final ProductListFactory factory;

    public ProductListProvider(
            ProductListFactory factory,
            ServiceContainer services
    ) {
        super(services);
        this.factory = factory;
    }

    @Override
    public MessageChannel getChannelManager() {
        // The message channel is not looked up as a service itself; it is taken from the
        // PushClientFactory service.
        return resolver.getService(PushClientFactory.class).getMessageChannel();
    }

    @Override
    public SocketClient getChannelSender() {
        return resolver.getService(SocketClient.class);
    }

    @Override
    public Logger3 getLogger() {
        return resolver.getService(Logger3.class);
    }

    @Override
    public void loadUsers(List<AudienceUser> users, ListCallback callback) {

    }

}
