/*
 * Gives a channel component its dependencies by looking each one up in a ServiceContainer when a
 * getter is called. Nothing is cached, so each getter returns whatever the container holds at that
 * moment. ChannelServiceProvider creates one instance per component and passes in itself and the
 * container.
 */
package app.service.channel;

import app.live.api.log.Logger;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.core.ServiceContainer;
import app.live.service.channel.ChannelDeps;
import app.push.PushClientFactory;

public class ChannelService implements ChannelDeps {
    /**
     * Back-reference to the provider that created this instance.
     */
    public final ChannelServiceProvider factory;
    public final ServiceContainer resolver;

    public ChannelService(ChannelServiceProvider provider, ServiceContainer serviceResolver) {
        this.factory = provider;
        this.resolver = serviceResolver;
    }

    @Override
    public MessageChannel getCore() {
        // Resolves PushClientFactory and calls getMessageChannel on every getCore call. Whether
        // channels are reused is up to that factory.
        return this.resolver.get(PushClientFactory.class).getMessageChannel();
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
