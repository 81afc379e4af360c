package app.live.sdk.registry.builder.biz;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.startlive.impl.StartLiveServiceImpl;

/**
 * Makes the start-live service (prepare, start, shut) of the user scope; its channel and live
 * controller come from the same service container.
 */
public class BizServiceFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        StartLiveServiceImpl service = new StartLiveServiceImpl();
        service.setContext(new ContainerLiveContext(container));
        return service;
    }
}
