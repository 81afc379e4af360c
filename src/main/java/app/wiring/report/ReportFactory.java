/*
 * Creates a ReportComponent typed as LogSupplier, initialises it with a ReportContext tying this
 * factory to the container, and returns it. Each call yields a new component and context.
 */
package app.wiring.report;

import app.live.api.LiveComponent;
import app.live.base.core.api.log.LogSupplier;
import app.live.base.core.impl.ReportComponent;
import app.core.ServiceContainer;
import app.provider.DownloaderFactory;

/**
 * 上报
 * 参数： {@link ServiceContainer} 注入
 *
 */
public class ReportFactory implements DownloaderFactory {
    public ReportFactory() {}

    @Override
    public LiveComponent create(ServiceContainer resolver) {
        LogSupplier cp = new ReportComponent();
        cp.init(new ReportContext(this, resolver));
        return cp;
    }
}
