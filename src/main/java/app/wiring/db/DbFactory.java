package app.wiring.db;

import app.live.api.LiveComponent;
import room.callback.ChannelHost;
import app.trtc.db.MusicDubService;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 外部类
 */
public class DbFactory implements DownloaderFactory {
    public DbFactory() {}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        // Built as ChannelHost, whose init takes the context, then returned as a LiveComponent.
        ChannelHost cp = new MusicDubService();
        cp.init(new DbContext(this, resolver));
        return cp;
    }
}
