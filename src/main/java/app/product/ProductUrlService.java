package app.product;

import app.live.service.commodity.CommodityFlags;

/**
 * The page address of the anchor's product selection (the goods the anchor sells in the room);
 * as CommodityFlags it tells the prepare page whether to offer the goods entry.
 */
public interface ProductUrlService extends CommodityFlags {
    void setReporterHost(ReporterHost host);

    /**
     * Empty while the service is not available.
     */
    String getProductUrl();

    /**
     * Whether the anchor may sell goods (e-commerce authenticated): the page address is empty
     * while false. Set before the prepare page opens.
     */
    void setAvailable(boolean available);
}
