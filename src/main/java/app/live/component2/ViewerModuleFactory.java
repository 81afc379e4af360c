/*
 * Returns a new LogPrinter as the live component on each call, ignoring the service container.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import e.n.g.a.host.LogPrinter;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class ViewerModuleFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer services) {
        return new LogPrinter();
    }

}
