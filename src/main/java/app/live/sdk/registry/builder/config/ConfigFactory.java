package app.live.sdk.registry.builder.config;

import app.core.ServiceContainer;
import app.download2.TxDownloader;
import app.live.api.LiveComponent;
import app.live.api.config.ConfigService;
import app.live.api.log.Logger3;
import app.provider.DownloaderFactory;

/**
 * Makes the download service (ConfigService). It is initialised before it is returned, because its
 * onCreate reads the config: app id 0 (assigned by the download service) and not lite, as
 * SoRelyUtil sets up its own; the log is the container's logger.
 */
public class ConfigFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        TxDownloader service = new TxDownloader();
        service.init(new ConfigService.AppConfig() {
            @Override
            public int getAppId() {
                return 0;
            }

            @Override
            public Logger3 getLog() {
                return container.get(Logger3.class);
            }

            @Override
            public boolean isLite() {
                return false;
            }
        });
        return service;
    }
}
