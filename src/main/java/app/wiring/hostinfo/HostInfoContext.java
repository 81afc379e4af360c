/*
 * Passed to a NotificationModule by HostInfoFactory. It only carries the creating factory and the
 * service container and adds no callback methods of its own.
 */
package app.wiring.hostinfo;

import app.live.base.core.api.notification.NotificationCallback;
import app.core.ServiceContainer;

public class HostInfoContext implements NotificationCallback {

    public final HostInfoFactory factory;
    public final ServiceContainer resolver;

    public HostInfoContext(HostInfoFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }
}
