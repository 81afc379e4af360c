/*
 * Reporter host for ProductUrlProvider that resolves the logger from the stored service container
 * on every getLogger call; it also keeps the ReporterFactory that created it.
 */
package app.live.component2;

import app.live.api.log.Logger3;
import app.product.ReporterHost;
import app.core.ServiceContainer;

public
class ReporterAdapter implements ReporterHost {

    public final ReporterFactory factory;
    public final ServiceContainer services;

    public ReporterAdapter(
            ReporterFactory factory,
            ServiceContainer services
    ) {
        this.factory = factory;
        this.services = services;
    }

    @Override
    public Logger3 getLogger() {
        return services.getService(Logger3.class);
    }

}
