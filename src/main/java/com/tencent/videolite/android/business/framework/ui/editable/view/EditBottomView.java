/*
 * Bottom bar for edit mode: on construction it inflates its layout into itself and exposes the
 * select-all and delete views through the IEditBottomView getters.
 */
package com.tencent.videolite.android.business.framework.ui.editable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.modules.base.feature.common.ui.editable.api.IActionView;
import app.core.modules.base.feature.common.ui.editable.api.IEditBottomView;
import app.core.modules.base.feature.common.ui.editable.api.ISelectAllView;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import e.n.E.a.e.view.ScreenUtils;

public class EditBottomView extends ConstraintLayout implements IEditBottomView {

    public SelectAllView selectAllView;
    public ActionView actionView;

    public EditBottomView(Context context) {
        this(context, null);
    }

    public EditBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater.from(context).inflate(LayoutRes2.view_common_page_edit_bottom, this);
        // Both getters are NonNull, so the layout must hold views of the matching types under
        // these ids.
        selectAllView = findViewById(ViewIds.select_all_view);
        actionView = findViewById(ViewIds.delete_view);
    }

    /**
     * Switches between VISIBLE and GONE through setVisibilityIfNeeded, so a hidden bar also gives
     * up its space in the layout.
     */
    public void setVisible(boolean visible){
        if(visible){
            ScreenUtils.setVisibilityIfNeeded(this, View.VISIBLE);
        }else{
            ScreenUtils.setVisibilityIfNeeded(this, View.GONE);
        }
    }


    @NonNull
    @Override
    public IActionView getActionView() {
        return actionView;
    }

    @NonNull
    @Override
    public ISelectAllView getSelectAllView() {
        return selectAllView;
    }
}
