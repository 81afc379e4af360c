package com.tencent.falco.base.floatwindow.interfaces;

import android.view.View;

/**
 * Handed the float window's content view once it is inflated, before the window is shown.
 */
public interface OnInvokeView {
    default void invoke(View view) {
    }
}
