/*
 * Builds the SytaToAnchorListModuleImpl when the service container asks this factory for its
 * component.
 */
package live.sytato.anchor;

import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class SytaToAnchorListModuleFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        return new SytaToAnchorListModuleImpl();
    }
}
