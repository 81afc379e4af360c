/*
 * A ConstraintLayout that inflates the common check layout into itself on construction and keeps
 * the check_view image in checkImageView.
 */
package com.tencent.videolite.android.business.framework.ui.editable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.dimen.ViewIds;
import app.res.dimen.LayoutRes2;

public class CheckView extends ConstraintLayout {

    public ImageView checkImageView;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated views directly, so findViewById finds
        // them right after.
        LayoutInflater.from(context).inflate(LayoutRes2.view_item_common_check, this);
        checkImageView = findViewById(ViewIds.check_view);
    }
}
