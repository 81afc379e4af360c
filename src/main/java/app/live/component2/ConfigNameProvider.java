package app.live.component2;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.share.qq.QqAppIdProvider;

/**
 * Supplies the share SDK's app id. The value returned is DeviceInfo2's app id from the service
 * registry.
 */
public class ConfigNameProvider implements QqAppIdProvider {
    public final ReportServiceFactory factory;

    public ConfigNameProvider(ReportServiceFactory factory) {
        this.factory = factory;
    }

    @Override
    public String getAppId() {
        return ServiceRegistry.get(DeviceInfo2.class).getAppId();
    }
}
