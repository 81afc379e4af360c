package app.live.sdk.registry.builder.linkmicsupport;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.biz.linkmicdata.SytaToBizService;
import app.provider.DownloaderFactory;

/**
 * Makes the room's link-mic business service (the link-mic switch and state); it mutes the link
 * through the container's link-mic audio/video service.
 */
public class LinkMicApiFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new SytaToBizService(container);
    }
}
