/*
 * Component factory that, for each container it receives, builds a new WxSdkImpl wired to a
 * ChannelNameProvider holding this factory and that container.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;
import app.share.wx.WxSdkImpl;

public class ChannelNameModuleFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer serviceContainer) {
        return new WxSdkImpl(new ChannelNameProvider(this, serviceContainer));
    }
}
