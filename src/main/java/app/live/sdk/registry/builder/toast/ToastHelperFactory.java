/*
 * Returns a new SystemToastHelper on each create call and reads nothing from the container.
 */
package app.live.sdk.registry.builder.toast;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's toast service.
 */
public class ToastHelperFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new SystemToastHelper();
    }
}
