/*
 * Builds a new UpdateDialog on each showDialog call from an UpgradeInfo and hands it the caller's
 * click listener. showDialog stops with a trace line when the context, listener or info is null;
 * otherwise it applies the title, content and buttons, sets the listener and calls showIn, which
 * runs the dialog's own validity check.
 */
package app.res.drawable;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import upgrade.model.UpgradeInfo;
import app.trace.Trace;

/**
 * Fills an UpdateDialog from UpgradeInfo, substituting resource strings where the info leaves a
 * text empty.
 */
public class UpdateDialogHelper {

    public final Context context;
    public final UpgradeInfo info;
    public final DialogInterface.OnClickListener listener;

    public UpdateDialogHelper(Context context, UpgradeInfo info, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.info = info;
        this.listener = listener;
    }

    public void showDialog() {
        // The info is logged through its toString before the null check, so a null info appears as
        // "null" in the trace.
        Trace.trace("UpdateDialogHelper", "", "show upgrade dialog : " + info);
        if (context == null || listener == null || info == null) {
            Trace.trace("UpdateDialogHelper", "", "click listener is null or upgrade info null");
            return;
        }
        UpdateDialog dialog = new UpdateDialog();
        applyTitle(dialog);
        applyContent(dialog);
        applyButtons(dialog);
        dialog.setConfirmListener(listener);
        dialog.showIn(context);
    }

    public final void applyContent(UpdateDialog dialog) {
        // Null or empty content falls back to the update_title string, the same text used for an
        // empty title, so the title and content can show the same words.
        if (TextUtils.isEmpty(info.getContent())) {
            dialog.setContent(context.getResources().getString(StringIds.update_title));
        } else {
            dialog.setContent(info.getContent());
        }
    }

    public final void applyTitle(UpdateDialog dialog) {
        if (TextUtils.isEmpty(info.getTitle())) {
            dialog.setTitle(context.getResources().getString(StringIds.update_title));
        } else {
            dialog.setTitle(info.getTitle());
        }
    }

    public final void applyButtons(UpdateDialog dialog) {
        // Both branches derive the confirm text the same way, from the info's description or else
        // update_agree; they differ only in the negative text, which is update_degree for an
        // optional update and null for a forced one. Example: forceUpdate false with description
        // "Update" gives the buttons "Update" and the update_degree string.
        if (info.isForceUpdate()) {
            String confirmText;
            if (TextUtils.isEmpty(info.getDescription())) {
                confirmText = context.getResources().getString(StringIds.update_agree);
            } else {
                confirmText = info.getDescription();
            }
            dialog.setButtons(true, confirmText, null);
        } else {
            String degree = context.getResources().getString(StringIds.update_degree);
            String confirmText;
            if (TextUtils.isEmpty(info.getDescription())) {
                confirmText = context.getResources().getString(StringIds.update_agree);
            } else {
                confirmText = info.getDescription();
            }
            dialog.setButtons(false, confirmText, degree);
        }
    }

}
