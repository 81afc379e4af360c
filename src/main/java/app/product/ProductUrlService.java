package app.product;

import app.live.api.LiveComponent;

/**
 * The page address of the anchor's product selection (the goods the anchor sells in the room).
 */
public interface ProductUrlService extends LiveComponent {
    void setReporterHost(ReporterHost host);

    /**
     * Empty while the service is not available.
     */
    String getProductUrl();
}
