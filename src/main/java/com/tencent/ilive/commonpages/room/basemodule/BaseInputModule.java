/*
 * Abstract base for the room's text input. onInitComponents calls the subclass's setupInput and
 * then attaches a SendClickAdapter to inputComponent. onGlobalLayout turns changes in keyboard
 * visibility into KeyboardEvent posts on the event bus, and keyboardShown makes sure only a change
 * of state is posted.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.KeyboardEvent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputComponent;

import app.common.KeyboardUtils;
import sdk.live.ui.room.module.listener.SendClickAdapter;

public abstract class BaseInputModule extends RoomBizModule implements ViewTreeObserver.OnGlobalLayoutListener {
    public InputComponent inputComponent;
    public boolean keyboardShown = false;
    public View layoutView;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onInitComponents() {
        super.onInitComponents();
        setupInput();
        // setupInput must assign inputComponent first, or this call throws NullPointerException.
        inputComponent.setSendCallback(new SendClickAdapter(this));
    }

    @Override
    public void onEnterRoom(boolean fromBackground) {
        super.onEnterRoom(fromBackground);
    }

    public abstract void setupInput();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (inputComponent != null) {
            inputComponent.unInit();
        }
        keyboardShown = false;
        if (layoutView != null) {
            // This module is removed as a layout listener only when layoutView was set.
            layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Keyboard state is read only when the root view's context is an Activity; otherwise
        // layout passes are ignored.
        if (getRootView().getContext() instanceof Activity) {
            if (KeyboardUtils.isKeyboardShown((Activity) getRootView().getContext())) {
                // Further layout passes while the keyboard stays open post nothing.
                if (keyboardShown) {
                    return;
                }
                keyboardShown = true;
                KeyboardEvent eventBus = new KeyboardEvent(true, KeyboardUtils.getKeyboardHeight((Activity) getRootView().getContext()));
                getLog().i("InputModule", "keyboard shown height = " + KeyboardUtils.getKeyboardHeight((Activity) getRootView().getContext()));
                getEventBus().post(eventBus);
            } else {
                if (!keyboardShown) {
                    return;
                }
                keyboardShown = false;
                getLog().i("InputModule", "keyboard hide");
                // Hiding always reports a height of 0.
                KeyboardEvent eventBus = new KeyboardEvent(false, 0);
                getEventBus().post(eventBus);
            }
        }
    }
}
