/*
 * Turns the e-commerce recommend bubble's show and hide notices into
 * ECommerceBubbleVisibilityEvent posts on the module's event bus, true for show and false for
 * hide. Each notice is logged under the ECommerceModule tag before its event is posted.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.ECommerceModule;
import com.tencent.ilive.pages.room.events.ECommerceBubbleVisibilityEvent;
import com.tencent.ilive.uicomponent.ecommercecomponent_interface.RecommendBubbleListener;

public class RecommendBubbleListenerImpl implements RecommendBubbleListener {
    public final ECommerceModule module;

    public RecommendBubbleListenerImpl(ECommerceModule module) {
        this.module = module;
    }

    @Override
    public void onBubbleShow() {
        module.getLog().i("ECommerceModule", "ecommerce bubble show");
        ECommerceBubbleVisibilityEvent event = new ECommerceBubbleVisibilityEvent(true);
        module.getEventBus().post(event);
    }

    @Override
    public void onBubbleHide() {
        module.getLog().i("ECommerceModule", "ecommerce bubble hide");
        ECommerceBubbleVisibilityEvent event = new ECommerceBubbleVisibilityEvent(false);
        module.getEventBus().post(event);
    }
}
