package com.tencent.qqlive.module.videoreport.inject.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alert-dialog base of the report framework: a plain AlertDialog that subclasses build on.
 */
public class ReportAlertDialog extends AlertDialog {

    public ReportAlertDialog(Context context) {
        super(context);
    }

    public ReportAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReportAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
