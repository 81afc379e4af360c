/*
 * Context given to ReportComponent. getReport and getLog resolve ReportService and Logger3 from
 * the service container at call time, so the component sees the container's current entries and
 * this object holds no service itself.
 */
package app.wiring.report;

import app.live.base.core.api.log.LogSupplier;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.core.ServiceContainer;

/**
 * 上报数据 入参
 */
public class ReportContext implements LogSupplier.Provider {

    public final ReportFactory factory; // 外部类
    public final ServiceContainer resolver; // 注入对象的类

    public ReportContext(ReportFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    /**
     * 获取reportService
     */
    @Override
    public ReportService getReport() {
        return this.resolver.get(ReportService.class);
    }

    /**
     * Logger3 日志输出
     */
    @Override
    public Logger3 getLog() {
        return this.resolver.get(Logger3.class);
    }
}
