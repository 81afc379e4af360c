/*
 * Ignores the given service container and returns a fresh DialogSizeConfig as the live component
 * on each call.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.live.sytato.DialogSizeConfig;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public
class AudienceModuleFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer services) {
        return new DialogSizeConfig();
    }
}
