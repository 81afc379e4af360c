/*
 * Creates the commodity view, gives it a CommodityLabelProvider tied to this builder, and returns
 * it as a plain Object.
 */
package app.commodity;

import com.tencent.ilive.commoditycomponent.CommodityComponentImpl;

import app.builder.ComponentBuilder;
import e.n.e.commodity.ui.CommodityView;

public class CommodityComponentBuilder extends ComponentBuilder {

    @Override
    public Object build() {
        CommodityView impl = new CommodityComponentImpl();
        impl.setLabelProvider(new CommodityLabelProvider(this));
        return impl;
    }
}
