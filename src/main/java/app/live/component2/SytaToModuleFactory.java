/*
 * Creates a LiveComponentHost on each call, passing the enabled flag fixed at construction; the
 * service container is ignored.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.live.sytato.LiveComponentHost;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public
class SytaToModuleFactory
        implements DownloaderFactory {

    /**
     * The field is not final, so a change made after construction affects hosts created later.
     */
    public boolean enabled;

    public SytaToModuleFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public LiveComponent create(ServiceContainer services) {
        return new LiveComponentHost(enabled);
    }

}
