/*
 * Component factory that ignores the container and returns a new UiCustomRegistry for each create
 * call.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;
import e.n.g.a.host.UiCustomRegistry;

public class ModuleFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        return new UiCustomRegistry();
    }
}
