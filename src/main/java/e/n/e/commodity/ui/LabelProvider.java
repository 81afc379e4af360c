/*
 * Supplies two strings, a primary and a secondary label, which CommodityView takes through
 * setLabelProvider.
 */
package e.n.e.commodity.ui;

public interface LabelProvider {
    String getPrimaryLabel();

    String getSecondaryLabel();
}
