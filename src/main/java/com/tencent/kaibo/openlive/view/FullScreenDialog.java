/*
 * Abstract dialog base that gives a window filled with content from subclasses. Every constructor
 * calls initView, which sets the content from getContentView, stretches the window to match its
 * parent in both dimensions and makes the status bar transparent.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

public abstract class FullScreenDialog extends ReportDialog
{
    public FullScreenDialog(@NonNull Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        // Runs inside the superclass constructor, so a subclass's getContentView sees its own
        // fields before the subclass constructor body has set them.
        this.setContentView(this.getContentView());
        // -1 is MATCH_PARENT for both width and height.
        this.getWindow().setLayout(-1, -1);
        // Color 0 is fully transparent.
        this.getWindow().setStatusBarColor(0);
    }

    public FullScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.initView();
    }

    public FullScreenDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.initView();
    }

    public abstract View getContentView();
}
