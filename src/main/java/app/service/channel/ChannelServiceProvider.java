/*
 * Builds a ChannelComponentImpl and gives it a ChannelService bound to this provider and the given
 * container, so the component's dependency lookups go through that container.
 */
package app.service.channel;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;
import app.live.service.channel.ChannelComponent;
import app.live.service.channelimpl.ChannelComponentImpl;

public class ChannelServiceProvider implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceResolver) {
        ChannelComponent channelComponent = new ChannelComponentImpl();
        channelComponent.setDeps(new ChannelService(this, serviceResolver));
        return channelComponent;
    }
}
