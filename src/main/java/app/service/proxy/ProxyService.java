/*
 * Adapts a ServiceContainer to HostServices: getLiveProxy and getDataReporter each resolve their
 * type from the container on every call rather than holding an instance. ServiceRegistry registers
 * both types under Live scope.
 */
package app.service.proxy;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.host.service.HostServices;
import app.live.api.report.ReportService;
import app.core.ServiceContainer;

public class ProxyService implements HostServices {
    public final ProxyServiceProvider factory;
    public final ServiceContainer resolver;

    public ProxyService(ProxyServiceProvider provider, ServiceContainer serviceResolver) {
        this.factory = provider;
        this.resolver = serviceResolver;
    }

    @Override
    public LiveProxyInterface getLiveProxy() {
        return this.resolver.get(LiveProxyInterface.class);
    }

    @Override
    public ReportService getDataReporter() {
        return this.resolver.get(ReportService.class);
    }
}
