package app.live.sdk.registry.builder.report;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.report.ReportService;
import app.provider.DownloaderFactory;

/**
 * Makes the live SDK's request stat reporter; it reports through the container's data report
 * service, looked up on each report.
 */
public class StatReporterFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        return new ChannelStatReporter(() -> container.get(ReportService.class));
    }
}
