/*
 * Manages one shared loading dialog kept in a static field. showLoadingDialog replaces any earlier
 * dialog with a new ReportDialog, fills it from the loading layout, starts its animation, sizes
 * and centers the window, and shows it. dismissLoadingDialog stops the animation, dismisses the
 * dialog and clears the field, and dismissLoadingSafely moves that work onto the main thread when
 * needed. showDialog and dismissDialog act only while the dialog's Activity is not finishing, and
 * they log exceptions instead of throwing them.
 */
package app.label.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;
import com.tencent.videolite.android.basiccomponent.ui.loading.LoadingFlashView;

import e.n.E.a.e.view.DimensionUtils;
import app.log.api.Logger2;
import app.network.ScreenUtils;
import app.network.ThreadUtils;
import app.res.dimen.LayoutRes2;
import app.res.dimen.StyleRes2;
import app.res.dimen.ViewIds;

public final class LoadingDialogUtils {
    /**
     * Holds at most one dialog, and is null when none has been shown or after a dismiss.
     */
    public static Dialog loadingDialog = null;

    public static void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    public static void dismissLoadingDialog() {
        final Dialog loading = loadingDialog;
        if (loading == null) {
            return;
        }
        View rotate = loading.findViewById(ViewIds.loading_anim);
        rotate.clearAnimation();
        // dismissDialog may skip the actual dismiss (finishing activity or dialog not showing),
        // but the field is cleared either way.
        dismissDialog(loadingDialog);
        loadingDialog = null;
    }
    
    public static void dismissLoadingSafely() {
        // Off the main thread, the dismiss is posted as a LoadingDismissTask, which calls
        // hideLoadingDialog there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.runOnUiThread(new LoadingDismissTask());
        } else {
            dismissLoadingDialog();
        }
    }

    public static Dialog showLoading(Activity activity, String msg, boolean cancelable) {
        return showLoadingDialog(activity, msg, cancelable, true);
    }

    public static Dialog showLoadingDialog(Activity activity, String msg,
            boolean cancelable, boolean dimEnabled) {
        // Returns null without touching any existing dialog.
        if (null == activity || activity.isFinishing()) {
            return null;
        }
        // The old dialog is dismissed before the field is overwritten, so only one stays
        // referenced.
        if (loadingDialog != null) {
            dismissDialog(loadingDialog);
        }

        // showLoading always takes the dimmed style.
        if (dimEnabled) {
            loadingDialog = new ReportDialog(activity,
                    StyleRes2.DialogFadeInFadeOut);
        } else {
            loadingDialog = new ReportDialog(activity,
                    StyleRes2.DialogFadeInFadeOutNoDim);
        }
        View view = LayoutInflater.from(activity).inflate(LayoutRes2.layout_loading_dialog, null);
        loadingDialog.setContentView(view);
        
        LoadingFlashView rotate = (LoadingFlashView) view.findViewById(ViewIds.loading_anim);
        if (rotate != null) {
            rotate.startAnimation(null);
        }

        // A null or empty message hides the tip view instead of showing blank text.
        if (!TextUtils.isEmpty(msg)) {
            ScreenUtils.setVisible(view.findViewById(ViewIds.loading_tip), true);
            ((TextView) view.findViewById(ViewIds.loading_tip)).setText(msg);
        } else {
            ScreenUtils.setVisible(view.findViewById(ViewIds.loading_tip), false);
        }

        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed size of 155 by 77 dp, converted to pixels.
        lp.width = DimensionUtils.dpToPx(155.0F);
        lp.height = DimensionUtils.dpToPx(77.0F);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A single flag controls both back-key cancel and touch-outside cancel.
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.setCancelable(cancelable);

        // The dialog is stored and returned even when showDialog skips showing it.
        showDialog(loadingDialog);
        return loadingDialog;
    }

    public static void showDialog(final Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            // Only one wrapper level is unwrapped. The result must be an Activity that is not
            // finishing, or show is skipped.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            // Exceptions from show are logged and swallowed, so callers never see them.
            Logger2.logVerboseWithThrowable("DialogException", e, "showDialog");
        }
    }

    public static void dismissDialog(final Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Also requires isShowing, so dismissing a dialog that was never shown does nothing.
            if (context instanceof Activity && !((Activity) context).isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Logger2.logVerboseWithThrowable("DialogException", e, "dismissDialog");
        }
    }
}
