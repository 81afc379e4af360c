package com.tencent.qqlive.module.videoreport.inject.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base dialog of the report framework: a plain Dialog that subclasses and callers build on.
 */
public class ReportDialog extends Dialog {

    public ReportDialog(Context context) {
        super(context);
    }

    public ReportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReportDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
