/*
 * Declares no members, so it only marks the types that implement it.
 */
package e.n.f.ecommerce.callbacks;

public interface GoodsCallbackMarker {
}
