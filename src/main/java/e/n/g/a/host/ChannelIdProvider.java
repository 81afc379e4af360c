/*
 * Answers getAppId by looking up DeviceInfo2 in ServiceRegistry on every call, caching nothing
 * here.
 */
package e.n.g.a.host;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.share.qq.QqAppIdProvider;

public class ChannelIdProvider implements QqAppIdProvider {

    @Override
    public String getAppId() {
        return ServiceRegistry.get(DeviceInfo2.class).getAppId();
    }

}
