/*
 * Registers one implementation per service interface in ServiceRegistry during launch, wrapped in
 * debug-only trace markers, so later lookups such as those in StatInitTask and H5ConfigAdapter can
 * find them.
 */
package app.bootstrap;

import e.n.E.a.g.a.config.AppInfoProvider;
import app.privacy.links.PrivacyLinks;
import net.telmeza.AppEnvironment;
import net.telmeza.DeviceInfo2;
import net.telmeza.PrivacyLinkProvider;
import net.telmeza.ServiceRegistry;
import net.telmeza.Switchable;
import app.core.AppContext;
import app.trace.Trace;
import app.glue.BuildInfo;
import app.listener.NoopListener;
import app.framework.service.AppInfoService;

public class BusinessProxyHelper {
    public static void init() {
        if (AppContext.isDebug()) {
            Trace.beginTrace("launch_application", "BusinessProxyHelper.init()", "init()");
        }

        ServiceRegistry.register(AppEnvironment.class, new BuildInfo());
        ServiceRegistry.register(PrivacyLinkProvider.class, new PrivacyLinks());
        ServiceRegistry.register(DeviceInfo2.class, new AppInfoProvider());
        ServiceRegistry.register(AppInfoService.class, new AppInfoServiceImpl());
        ServiceRegistry.register(Switchable.class, new NoopListener());

        if (AppContext.isDebug()) {
            Trace.endTrace("launch_application", "BusinessProxyHelper.init()", "init()");
        }
    }

    /**
     * Registers only the DeviceInfo2 provider, with a fresh AppInfoProvider just as init does, so
     * lookups of that service can succeed even when init has not run.
     */
    public static void initAbProxy() {
        ServiceRegistry.register(DeviceInfo2.class, new AppInfoProvider());
    }
}
