/*
 * Builds the upper-left button component into its slot of the page root when the module is
 * created. If the builder returns null, creation stops and nothing else is attached. Otherwise the
 * component gets a PrepareUpperLeftInitializer for state changes, and the module starts observing
 * visibility events for the start-live operation views.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;

import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.ChangeStartOpVisibilityObserver;
import app.fenrerix.listeners.PrepareUpperLeftInitializer;
import app.live.ids2.ViewIds;
import e.n.e.view.ViewComponent;

/**
 * 开播准备页面左上角按钮显示
 */
public class PrepareUpperLeftModule extends FenreRixBaseModule {

    public ViewComponent upperLeftButton;

    @Override
    public void onLayoutReady() {
        super.onLayoutReady();
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        ComponentFactory.ComponentBuilder<ViewComponent> builder = getComponentFactory().createBuilder(ViewComponent.class);
        builder.setRootView(getRootView().findViewById(ViewIds.upper_left_slot));
        upperLeftButton = builder.build();
        // With a null component, the visibility observer below is never registered.
        if (upperLeftButton == null) {
            return;
        }
        upperLeftButton.setStateListener(new PrepareUpperLeftInitializer(this, context));
        // A new observer instance is created here and not kept, and this module never removes it.
        getEvent().observe(ChangeLiveStartOpVisibilityEvent.class, new ChangeStartOpVisibilityObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets the observer and initializer classes reach the button.
     */
    public static ViewComponent getUpperLeftButton(PrepareUpperLeftModule owner) {
        return owner.upperLeftButton;
    }
}
