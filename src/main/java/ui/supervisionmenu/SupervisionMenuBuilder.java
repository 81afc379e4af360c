/*
 * Builds the supervision menu component, held as a gift panel, and sets as its host an adapter
 * that gets services through this builder.
 */
package ui.supervisionmenu;

import com.tencent.ilive.supervisionmenucomponent.SupervisionMenuComponentImpl;

import app.builder.ComponentBuilder;
import app.gift.GiftPanel;

public class SupervisionMenuBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        GiftPanel component = new SupervisionMenuComponentImpl();
        component.setHost(new SupervisionMenuAdapter(this));
        return component;
    }
}
