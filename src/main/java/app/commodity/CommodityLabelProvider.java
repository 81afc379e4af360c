/*
 * Supplies the commodity view's two label values as constant hex color strings in #AARRGGBB form,
 * each returned unchanged on every call.
 */
package app.commodity;

import e.n.e.commodity.ui.LabelProvider;

public class CommodityLabelProvider implements LabelProvider {

    public final CommodityComponentBuilder builder;

    public CommodityLabelProvider(CommodityComponentBuilder commodityComponentBuilder) {
        builder = commodityComponentBuilder;
    }

    @Override
    public String getPrimaryLabel() {
        return "#FF2980FF";
    }

    @Override
    public String getSecondaryLabel() {
        return "#FFFFFFFF";
    }
}
