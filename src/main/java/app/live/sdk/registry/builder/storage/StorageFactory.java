/*
 * Hands back a new PrefsStorage on each create call. It reads nothing from the container.
 */
package app.live.sdk.registry.builder.storage;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's local key-value store.
 */
public class StorageFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new PrefsStorage();
    }
}
