/*
 * Builds the orientation switch component into its slot of the page root when the module is
 * created. The component gets an OrientationButtonListener holding this module and the creation
 * context, and it is kept in mOrientationButton. onDestroy only defers to the base module.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.OrientationButtonListener;
import app.live.ids2.ViewIds;
import app.seat.api.context.SeatPanelCallback;

/**
 * 横竖屏切换按钮
 */
public class OrientationButtonModule extends FenreRixBaseModule {

    public SeatPanelCallback mOrientationButton;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        ComponentFactory.ComponentBuilder<SeatPanelCallback> builder = getComponentFactory().createBuilder(SeatPanelCallback.class);
        builder.setRootView(getRootView().findViewById(ViewIds.switch_orientation_slot));
        mOrientationButton = builder.build();
        mOrientationButton.setContext(new OrientationButtonListener(this, context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
