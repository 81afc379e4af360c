/*
 * Declares a single click hook with no arguments and no result, which CommodityView accepts
 * through setClickCallback.
 */
package e.n.e.commodity.ui;

public interface ClickCallback {
    void onClick();
}
