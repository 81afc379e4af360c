/*
 * A plain TextView that implements IActionView with no added behavior; each constructor chains to
 * the three-argument one, with a null attribute set and style 0.
 */
package com.tencent.videolite.android.business.framework.ui.editable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.modules.base.feature.common.ui.editable.api.IActionView;

public class ActionView extends TextView implements IActionView {

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
