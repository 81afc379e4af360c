/*
 * Listener object handed to LocationComponent at init. It only keeps the creating LocationFactory
 * and the service container, and it overrides no listener methods.
 */
package app.wiring.location;

import app.live.base.core.api.location.LocationHost;
import app.core.ServiceContainer;

/**
 * location 入参
 */
public class LocationContext implements LocationHost.Listener {
    public final LocationFactory factory; // 外部类
    public final ServiceContainer resolver; // 获取注入对象的类

    public LocationContext(LocationFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }
}
