package com.tencent.ilive.uicomponent.custom.behavior;

import android.view.View;

/**
 * Applies a customised behaviour (e.g. a visibility) to the view a ViewBehavior names.
 */
public interface ViewBehaviorSetter {
    void apply(View view);
}
