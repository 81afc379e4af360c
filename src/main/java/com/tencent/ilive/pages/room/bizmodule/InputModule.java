/*
 * Sets up the room's chat input bar. setupInput builds the input component in the chat slot and
 * lays it out as a single icon with the input slot, cover and operator views. It registers this
 * module for window layout changes when the root view's context is an Activity, then hides the
 * input icon when the room's ServiceHub has an enabled reporting config.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.app.Activity;

import com.tencent.ilive.commonpages.room.basemodule.BaseInputModule;
import com.tencent.ilive.pages.room.events.InputModeEvent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputComponent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputLayoutStyle;

import app.service.hub.ServiceHub;
import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.videolivekaibo.R;

import app.room.adapter.InputModeEventObserver;

// 直播间的聊天输入栏
public class InputModule extends BaseInputModule{

    public void setupInput() {
        ComponentFactory.ComponentBuilder builder1 = getComponentFactory().create(InputComponent.class);
        builder1.setContainer(getRootView().findViewById(R.id.operate_chat_slot));
        inputComponent = (InputComponent) builder1.build();
        inputComponent.initView(context, InputLayoutStyle.STYLE_SINGLE_ICON,
                getRootView().findViewById(R.id.chat_input_slot),
                getRootView().findViewById(R.id.chat_input_cover),
                getRootView().findViewById(R.id.ll_operator));

        // Outside an Activity, layoutView stays unset and no layout listener is added.
        if ((getRootView().getContext() instanceof Activity)) {
            layoutView = ((Activity) getRootView().getContext()).getWindow().getDecorView();
            // 监听整个窗口的布局变化
            layoutView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        // Runs last, so inputComponent already exists when hideInputIcon checks it.
        hideInputIconIfNeeded();
    }

    public void hideInputIcon() {
        // The null check covers calls made before setupInput has built the component.
        if (inputComponent != null) {
            inputComponent.goneInputIcon();
        }
    }

    public void hideInputIconIfNeeded(){
        ServiceHub serviceHub = getRoomServices().getService(ServiceHub.class);
        // A missing or disabled reporting config leaves the icon shown.
        if(serviceHub.getReportingConfig() != null) {
            if(serviceHub.getReportingConfig().isEnabled()){
                hideInputIcon();
            }
        }
    }

    /**
     * Static access to the built input component; it is null until setupInput runs.
     */
    public static InputComponent getInputComponent(InputModule owner) {
        return owner.inputComponent;
    }
}
