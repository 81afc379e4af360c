/*
 * Creates a ProductUrlProvider on each call, attaches a ReporterAdapter over the given service
 * container as its reporter host, and returns it as a live component.
 */
package app.live.component2;

import app.live.api.LiveComponent;
import app.live.sytato.ProductUrlProvider;
import app.product.ProductUrlService;
import app.provider.DownloaderFactory;
import app.core.ServiceContainer;

public class ReporterFactory implements DownloaderFactory {

    @Override
    public LiveComponent create(ServiceContainer services) {
        ProductUrlService service = new ProductUrlProvider();
        service.setReporterHost(new ReporterAdapter(this, services));
        return service;
    }

}
