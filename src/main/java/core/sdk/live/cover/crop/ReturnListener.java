/*
 * Handles the return button of the confirm dialog by closing the dialog and clearing the
 * activity's uploading flag, so the crops stay as they are.
 */
package core.sdk.live.cover.crop;

import android.app.Dialog;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.dialog.CustomizedDialog;

/**
 * "返回" in the confirm dialog: back to cropping; the save button works again.
 */
public class ReturnListener implements CustomizedDialog.OnBtnClickListener {

    public final LiveStartPhotoCropActivity activity;

    public ReturnListener(LiveStartPhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        // The dialog may be null; the uploading flag is cleared either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        LiveStartPhotoCropActivity.setUploading(activity, false);
    }
}
