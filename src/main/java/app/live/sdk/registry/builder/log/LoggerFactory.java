package app.live.sdk.registry.builder.log;

import com.tencent.ilive.base.log.LogInterface;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's Logger3, the log the pages and services look up in the container.
 */
public class LoggerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new LogInterface();
    }
}
