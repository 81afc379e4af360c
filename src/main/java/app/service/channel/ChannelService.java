package app.service.channel;

import app.live.api.log.Logger;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.framework.service.ServiceContainer;
import app.live.service.channel.ChannelDeps;
import app.live.service.pushclient.PushClientFactory;

/**
 * Supplies ChannelComponent's dependencies. Each one is looked up in the container per call, never
 * once at construction.
 */
public class ChannelService implements ChannelDeps {
    public final ChannelServiceProvider factory;
    public final ServiceContainer resolver;

    public ChannelService(ChannelServiceProvider provider, ServiceContainer serviceResolver) {
        this.factory = provider;
        this.resolver = serviceResolver;
    }

    @Override
    public MessageChannel getCore() {
        // Resolves PushClientFactory and calls createChannel on every getCore call. Whether
        // channels are reused is up to that factory.
        return this.resolver.get(PushClientFactory.class).createChannel();
    }

    @Override
    public SocketClient getChannel() {
        return this.resolver.get(SocketClient.class);
    }

    @Override
    public Logger getLogger() {
        return this.resolver.get(Logger.class);
    }
}
