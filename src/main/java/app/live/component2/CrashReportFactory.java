/*
 * Creates a new CrashReportService on each call and attaches a CrashCallbackHolder that refers
 * back to this factory; the service container argument is not read.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class CrashReportFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer services) {
        CrashReportService service = new CrashReportService();
        service.setListener(new CrashCallbackHolder(this));
        return service;
    }

}
