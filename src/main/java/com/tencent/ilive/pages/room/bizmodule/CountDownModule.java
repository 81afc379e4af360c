/*
 * Builds the countdown component in the countdown_slot view during onCreate and starts its
 * countdown at once, with a listener holding this module; onDestroy only defers to the base.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownComponent;

import com.tencent.ilive.base.component.ComponentFactory;
import app.room.adapter.CountDownListener;
import com.tencent.videolivekaibo.R;

public class CountDownModule extends RoomBizModule {

    public CountDownComponent countDownComponent;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(CountDownComponent.class);
        // The root view must already contain countdown_slot before build; the result is kept in
        // countDownComponent.
        builder.setRootView(getRootView().findViewById(R.id.countdown_slot));
        countDownComponent = (CountDownComponent) builder.build();
        countDownComponent.startCountDown(new CountDownListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
