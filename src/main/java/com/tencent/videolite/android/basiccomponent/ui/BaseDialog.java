/*
 * Wraps ReportDialog and keeps the owning Activity, so that show can be skipped once that activity
 * is finishing. Each constructor passes its arguments to ReportDialog and stores the activity.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

public class BaseDialog extends ReportDialog {
    public Activity mContext;

    public BaseDialog(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    public boolean isViewValid() {
        // Every constructor stores the activity it was given, so this check depends on that
        // activity being non-null.
        return !this.mContext.isFinishing();
    }

    @Override
    public void show() {
        // Returns silently, so the caller gets no sign that the dialog was not shown.
        if (!isViewValid()) {
            return;
        }
        super.show();
    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.mContext = activity;
    }

    public BaseDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(activity, cancelable, onCancelListener);
        this.mContext = activity;
    }
}
