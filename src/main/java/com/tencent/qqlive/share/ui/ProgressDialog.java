/*
 * A modal progress dialog that shows an optional tip under a fixed layout. show and dismiss act
 * only when the dialog's context, after unwrapping one ContextWrapper level, is an Activity that
 * is not finishing; any exception is logged and swallowed. A back key-up is consumed unless
 * dismiss-on-back is enabled, and touches outside the dialog never close it.
 */
package com.tencent.qqlive.share.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportAlertDialog;

import com.tencent.videolivekaibo.R;
import e.n.u.share.ViewIds;

import java.lang.ref.WeakReference;

public class ProgressDialog extends ReportAlertDialog {
    public String mTip;
    public WeakReference<Activity> mActivityRef;
    public boolean mIsDismissWhenBackPressed;

    public ProgressDialog(Context context, String tip) {
        super(context);
        this.mIsDismissWhenBackPressed = false;
        this.mTip = tip;
        if (context instanceof Activity) {
            mActivityRef = new WeakReference<>((Activity) context);
        }
    }

    public ProgressDialog(Context context, String tip, boolean isDismissWhenBackPressed) {
        this(context, tip);
        this.mIsDismissWhenBackPressed = isDismissWhenBackPressed;
    }

    private void initView() {
        this.setContentView(R.layout.ona_layout_progressdialog);
        // With a null or empty tip, the layout's own text stays in place.
        if (!TextUtils.isEmpty(this.mTip)) {
            ((TextView) this.findViewById(ViewIds.tipText)).setText(this.mTip);
        }
    }

    @Override
    public void dismiss() {
        try {
            Context context = getContext();
            // A dialog's context is often a wrapper around the activity, so one level is
            // unwrapped. An activity wrapped twice would fail the check below, and the call would
            // do nothing.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity
                    && !((Activity) context).isFinishing()
                    && isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            Log.i("DialogException", "Share module ProgressDialog dismissDialog "
                    + e.getLocalizedMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK keeps the Dialog's default back handling from closing
        // it; every other key goes to the superclass.
        if (!this.mIsDismissWhenBackPressed && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void setIsDismissWhenBackPressed(boolean flag) {
        this.mIsDismissWhenBackPressed = flag;
    }

    @Override
    public void show() {
        try {
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity
                    && !((Activity) context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            Log.i("DialogException", "Share module ProgressDialog showDialog "
                    + e.getLocalizedMessage());
        }
    }
}
