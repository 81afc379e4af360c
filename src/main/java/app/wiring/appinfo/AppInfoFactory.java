package app.wiring.appinfo;

import app.live.api.LiveComponent;
import app.music.manager.MusicManagerService;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

public class AppInfoFactory implements DownloaderFactory {
    public AppInfoFactory() {}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        // The context is attached through setServices, not init, before the service is returned.
        MusicManagerService cp = new MusicManagerService();
        cp.setServices(new AppInfoContext(this, resolver));
        return cp;
    }
}
