package app.live.service.commodity;

import app.live.api.LiveComponent;

/**
 * Whether the prepare page offers the goods (commodity) entry to this anchor.
 */
public interface CommodityFlags extends LiveComponent {

    boolean isEnabled();
}
