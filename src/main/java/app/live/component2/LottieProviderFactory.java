/*
 * Returns a new LottieProvider on each call without reading the given service container.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public
class LottieProviderFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer creator) {
        return new LottieProvider();
    }
}
