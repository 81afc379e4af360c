/*
 * A TextView implementing ISelectAllView; it holds the string ids for the select-all and
 * unselect-all labels as constants but sets no text itself.
 */
package com.tencent.videolite.android.business.framework.ui.editable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.modules.base.feature.common.ui.editable.api.ISelectAllView;
import app.res.dimen.StringRes2;

public class SelectAllView extends TextView implements ISelectAllView {

    /**
     * Public and static, so callers read them without an instance.
     */
    public final static int selectAllTextRes = StringRes2.watch_record_module_select_all_str;
    public final static int unselectAllTextRes = StringRes2.watch_record_module_un_select_all_str;

    public SelectAllView(Context context) {
        this(context, null);
    }

    public SelectAllView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectAllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
