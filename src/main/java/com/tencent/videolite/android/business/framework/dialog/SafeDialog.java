/*
 * Shows or dismisses an alert dialog only when its context resolves to an Activity that is not
 * finishing. Failures are traced instead of thrown. A forwarder holding a weak reference is
 * installed as the real dismiss listener at construction. It passes dismissals to whatever
 * listener was given to setOnDismissListener.
 */
package com.tencent.videolite.android.business.framework.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportAlertDialog;

import app.trace.Trace;

import java.lang.ref.WeakReference;

public class SafeDialog extends ReportAlertDialog {

    public static final String TAG = "SafeDialog";

    /**
     * Caller's listener, kept here because the base dialog's listener slot holds the forwarder.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Holds only a weak reference, so the listener does not keep the dialog reachable.
     */
    public WeakSafeDismissForwarder listener = new WeakSafeDismissForwarder(this);

    public SafeDialog(Context context) {
        super(context);
        // Goes through super because the overridden setter only stores into the field.
        super.setOnDismissListener(listener);
    }

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
        super.setOnDismissListener(listener);
    }

    public SafeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        try {
            Context context = getContext();
            // Dialog's getContext() returns a theme wrapper, so one getBaseContext() step reaches
            // the Activity.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // If the context is not an Activity, the Activity is finishing, or the dialog is not
            // showing, nothing happens.
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    if (isShowing()) {
                        super.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            Trace.trace(TAG, "dismissDialog", e.toString());
        }
    }

    /**
     * Called by the forwarder with this dialog as the argument. It does nothing when no listener
     * is set.
     */
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void show() {
        try {
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Otherwise the show request is dropped silently.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            Trace.trace(TAG, "show", e.toString());
        }
    }

    /**
     * Once the dialog has been collected, dismiss callbacks are dropped.
     */
    private static class WeakSafeDismissForwarder implements DialogInterface.OnDismissListener {

        public WeakReference<SafeDialog> dialogRef;

        public WeakSafeDismissForwarder(SafeDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            SafeDialog safeDialog = dialogRef.get();
            if (safeDialog != null) {
                safeDialog.onDismiss(safeDialog);
            }
        }

    }

}
