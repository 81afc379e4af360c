package e.n.g.a.host;

import app.live.platform.base.component.service.DeviceInfo;
import net.telmeza.ServiceRegistry;
import app.share.qq.QqAppIdProvider;

public class ChannelIdProvider implements QqAppIdProvider {

    @Override
    public String getAppId() {
        return ServiceRegistry.get(DeviceInfo.class).getGuid();
    }

}
