/*
 * Builds the room's close button component in the close button slot during onInitView and gives it
 * a CloseClickListener that wraps this module, so the module's state is available when the button
 * is clicked.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import e.n.e.callback.CloseButtonView;
import com.tencent.ilive.base.component.ComponentFactory;
import sdk.live.ui.room.module.listener.CloseClickListener;
import welnotro.res.ViewIds;

public class RoomCloseBtnModule extends RoomBizModule {

    public CloseButtonView closeButton;

    @Override
    public void onInitView() {
        super.onInitView();
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(CloseButtonView.class);
        builder.setView(getView().findViewById(ViewIds.close_btn_slot));
        closeButton = (CloseButtonView) builder.build();
        closeButton.setCallback(new CloseClickListener(this));
    }

    /**
     * Only defers to RoomBizModule; the button is set up in onInitView, not here.
     */
    @Override
    public void onCreate(Context host) {
        super.onCreate(host);
    }
}
