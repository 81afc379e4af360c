package app.live.sdk.registry.builder.activity;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's activity tracker over the host app's lifecycle.
 */
public class ActivityTrackerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new HostActivityTracker();
    }
}
