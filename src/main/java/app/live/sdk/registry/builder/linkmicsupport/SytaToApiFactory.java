package app.live.sdk.registry.builder.linkmicsupport;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import live.linkmic.core.LinkMicApi;
import app.provider.DownloaderFactory;

/**
 * The link-mic state is kept by the room's link-mic switch service, so the two names share one
 * instance: the room's LinkMicApi.
 */
public class SytaToApiFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return container.getService(LinkMicApi.class);
    }
}
