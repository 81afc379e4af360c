/*
 * Handles the finish button of the confirm dialog. It closes the dialog if there is one, shows the
 * loading state, gives the activity an empty CoverInfo and asks it to save the 1:1 crop first.
 */
package core.sdk.live.cover.crop;

import android.app.Dialog;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.dialog.CustomizedDialog;

/**
 * "完成" in the confirm dialog: saves and uploads the crops, starting with 1:1, into a fresh
 * CoverInfo.
 */
public class FinishListener implements CustomizedDialog.OnBtnClickListener {

    public final LiveStartPhotoCropActivity activity;

    public FinishListener(LiveStartPhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {
        if (dialog != null) {
            dialog.dismiss();
        }
        LiveStartPhotoCropActivity.displayLoading(activity);
        // This is set before the 1:1 save is requested, so the save chain fills a new CoverInfo
        // and not one left from an earlier attempt.
        LiveStartPhotoCropActivity.setCoverInfo(activity, new CoverInfo());
        LiveStartPhotoCropActivity.requestSaveCover1x1(activity);
    }
}
