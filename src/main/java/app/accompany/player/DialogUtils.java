/*
 * Closes a dialog only while the Activity behind it is still running and the dialog is on screen,
 * so a late call after the screen has gone does nothing and any error is logged rather than
 * thrown.
 */
package app.accompany.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import app.log.api.Logger2;

public class DialogUtils {

    /**
     * 仅在所属Activity未结束且对话框正在展示时关闭对话框，异常会被捕获并记录
     *
     * @param dialog
     */
    public static void dismissDialog(Dialog dialog) {
        try {
            if (dialog == null) {
                return;
            }
            Context context = dialog.getContext();
            // Only one wrapper layer is removed. If what remains is not an Activity, the dialog is
            // left open.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            Logger2.logVerboseWithThrowable("DialogException", e, "dismissDialog");
        }
    }
}
