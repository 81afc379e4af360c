/*
 * Handles a press on an anchor-predict dialog button. It marks the start-live module's predict as
 * dismissed, then posts an AnchorPredictEvent for the stored cover item with the enabled flag set
 * to true.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import app.live.biz.startliveapi.model.CoverItem;

public class AnchorPredictDialogListener implements CustomizedDialog.ButtonClickListener {

    public final StartLiveModule startLiveModule;
    public final CoverItem anchorPredict;

    public AnchorPredictDialogListener(StartLiveModule startLiveModule, CoverItem anchorPredict) {
        this.startLiveModule = startLiveModule;
        this.anchorPredict = anchorPredict;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        // The flag is set before the post, so any observer that runs synchronously inside post
        // already sees the predict as dismissed.
        startLiveModule.predictDismissed = true;
        startLiveModule.getEventBus().post(new AnchorPredictEvent(anchorPredict, true));
    }
}
