/*
 * Component factory that ignores the given container and returns a new TextStickerComponent on
 * every create call.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;
import app.live.sytato.TextStickerComponent;

public class ProtocolModuleFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        return new TextStickerComponent();
    }
}
