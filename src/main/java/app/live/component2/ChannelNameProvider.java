/*
 * Supplies the app id for WxSdkImpl. getAppId looks up DeviceInfo2 in ServiceRegistry on every
 * call and returns its WX app id, so the value is read fresh each time and never cached here.
 */
package app.live.component2;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.core.ServiceContainer;
import app.share.wx.WxAppIdProvider;

public class ChannelNameProvider implements WxAppIdProvider {
    public final ServiceContainer context;
    public final ChannelNameModuleFactory owner;

    public ChannelNameProvider(ChannelNameModuleFactory owner, ServiceContainer serviceContainer) {
        this.owner = owner;
        this.context = serviceContainer;
    }

    @Override
    public String getAppId() {
        return ServiceRegistry.get(DeviceInfo2.class).getWxAppId();
    }
}
