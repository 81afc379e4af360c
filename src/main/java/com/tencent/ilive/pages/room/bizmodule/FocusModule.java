/*
 * Shows the camera focus frame. onCreate builds the focus component inside the focus_view
 * container with focusing turned off, and registers observers for the first-frame and focus-enable
 * events. onEnterRoom then attaches a focus-rectangle callback tied to this module.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import com.tencent.ilive.pages.room.events.FirstFrameEvent;
import com.tencent.ilive.pages.room.events.FocusEnableEvent;

import com.tencent.ilive.base.component.ComponentFactory;
import live.focusapi.FocusComponent;
import app.room.adapter.FocusEnableObserver;
import app.room.adapter.FocusFirstFrameObserver;
import app.room.adapter.FocusRectListener;
import com.tencent.videolivekaibo.R;

// 对焦框模块
public class FocusModule extends RoomBizModule {

    /**
     * Starts true, while the component itself starts with focusing off.
     */
    public boolean focusEnabled = true;

    public FocusComponent focusComponent;

    @Override
    public void onEnterRoom(boolean firstTime) {
        // The base handling runs before the callback is attached.
        super.onEnterRoom(firstTime);
        // 主动挂一个监听器
        focusComponent.setFocusRectCallback(new FocusRectListener(this));
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(FocusComponent.class);
        builder.setContainer(getRootView().findViewById(R.id.focus_view));
        focusComponent = (FocusComponent) builder.build();
        // Focusing is off on creation; only later events can turn it on.
        focusComponent.setFocusEnabled(false);

        getEventBus().observe(FirstFrameEvent.class, new FocusFirstFrameObserver(this));
        getEventBus().observe(FocusEnableEvent.class, new FocusEnableObserver(this));
    }
}
