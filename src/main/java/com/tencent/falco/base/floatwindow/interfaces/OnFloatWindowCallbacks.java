package com.tencent.falco.base.floatwindow.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * Life of a float window: created (or not), dragged, and dismissed. Every method is optional.
 */
public interface OnFloatWindowCallbacks {
    default void createdResult(boolean isCreated, String msg, View view) {
    }

    default void touchEvent(View view, MotionEvent event) {
    }

    default void drag(View view, MotionEvent event) {
    }

    default void dragEnd(View view) {
    }

    default void dismiss() {
    }
}
