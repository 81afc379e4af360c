package app.wiring.db;

import app.live.api.LiveComponent;
import e.n.f.channelapi.ChannelHost;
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
        // Built as ChannelHost, which takes the context as its logger host, then returned as a LiveComponent.
        ChannelHost cp = new MusicDubService();
        cp.setLogger(new DbContext(this, resolver));
        return cp;
    }
}
