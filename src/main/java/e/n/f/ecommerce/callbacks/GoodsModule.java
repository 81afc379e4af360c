/*
 * Adds no members to LiveComponent and only gives the component a separate type.
 */
package e.n.f.ecommerce.callbacks;

import app.live.api.LiveComponent;

public interface GoodsModule extends LiveComponent {
}
