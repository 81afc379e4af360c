/*
 * Creates a FollowManager on each call and gives it a ChannelLoggerAdapter over the passed service
 * container. This means its channel and logger are already resolved when it is returned.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.live.sytato.FollowManager;
import app.minicard.MiniCardListener;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class FollowManagerFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer services) {
        MiniCardListener service = new FollowManager();
        service.requestSession(new ChannelLoggerAdapter(this, services));
        return service;
    }

}
