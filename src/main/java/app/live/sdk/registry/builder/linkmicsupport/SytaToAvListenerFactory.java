/*
 * Builds the link-mic audio/video state service and gives it a log provider that looks up Logger3
 * in the container on each getLog call, so the logger is not fixed when create runs.
 */
package app.live.sdk.registry.builder.linkmicsupport;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.log.Logger3;
import app.provider.DownloaderFactory;
import app.sytato.avinfo.LogProvider;
import e.n.f.sytato.SytaToAvService;

/**
 * Makes the link-mic audio/video state service; it logs through the container's logger.
 */
public class SytaToAvListenerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        SytaToAvService service = new SytaToAvService();
        service.setLogProvider(new LogProvider() {
            @Override
            public Logger3 getLog() {
                // Looked up per call, so a logger registered after create still reaches the
                // service.
                return container.getService(Logger3.class);
            }
        });
        return service;
    }
}
