/*
 * Builds two ConfirmDialog prompts from string and color resources, reached through one lazily
 * created shared instance. showNoAuthDialog pairs a cancel button at index 0 with a highlighted
 * button at index 1, whose click is handled by a RedirectClickListener holding the same context.
 * showSwitchToCreatorDialog takes both button listeners from the caller but wraps the positive one
 * so the creatorDialogShown config flag is set first.
 */
package app.circle.request;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.tencent.kaibo.openlive.view.ConfirmDialog;

import app.res4.ColorResources;
import app.res4.StringResources;

import e.n.E.a.g.a.config.BusinessConfigKeys;

public class AuthDialogHelper {
    public static AuthDialogHelper instance;

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static AuthDialogHelper getInstance() {
        if (instance == null) {
            instance = new AuthDialogHelper();
        }
        return instance;
    }

    public void showNoAuthDialog(Context context) {
        // A null context shows no dialog, since both the resources and the dialog need it.
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitle(null);
        confirmDialog.setMessage(resources.getText(StringResources.auth_error_creator_no_auth));
        confirmDialog.setButton(0, resources.getText(StringResources.auth_dialog_cancle), (DialogInterface.OnClickListener) null);
        confirmDialog.setButtonColorRes(1, ColorResources.color_FF6022);
        confirmDialog.setButton(1, resources.getText(StringResources.auth_redirect_to_qqlive), new RedirectClickListener(this, context));
        confirmDialog.show();
    }

    public void showSwitchToCreatorDialog(Context context, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        Resources resources = context.getResources();
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitle(StringResources.dialog_switch_to_creator_title);
        confirmDialog.setMessage(resources.getText(StringResources.dialog_switch_to_creator_message));
        confirmDialog.setButtonColorRes(1, ColorResources.confirm_btn_highlight);
        confirmDialog.setButton(0, resources.getText(StringResources.dialog_switch_to_creator_negative), negativeListener);
        // The flag is set before the caller's listener runs, and also when that listener is null,
        // so any positive click records it.
        confirmDialog.setButton(1, resources.getText(StringResources.dialog_switch_to_creator_positive), (dialogInterface, i) -> {
            BusinessConfigKeys.creatorDialogShown.set(true);
            if (positiveListener != null) {
                positiveListener.onClick(dialogInterface, i);
            }
        });
        confirmDialog.show();
    }
}
