/*
 * Updates the start-live module from anchor predict events. The button's text follows the
 * predictEnabled flag. When the event carries a predict item, the module stores it and runs
 * onAnchorPredict with the current live room info from BizService.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;

public class StartLivePredictObserver implements Observer<AnchorPredictEvent> {
    public final StartLiveModule startLiveModule;

    public StartLivePredictObserver(StartLiveModule startLiveModule) {
        this.startLiveModule = startLiveModule;
    }

    @Override
    public void onChanged(@Nullable AnchorPredictEvent event) {
        // A predict-enabled event turns the button into the scheduled-live start and marks the
        // predict as dismissed. A null or disabled event restores the plain start text.
        if (event != null && event.predictEnabled) {
            startLiveModule.startLiveButton.showTeaserText();
            startLiveModule.predictDismissed = true;
        } else {
            startLiveModule.startLiveButton.showStartText();
        }
        // This step is independent of the text switch: a disabled event that carries an item still
        // stores it and calls onAnchorPredict.
        if (event != null && event.getPredictItem() != null) {
            // Room info is read at event time from the component manager's BizService.
            LiveRoomInfo liveRoomInfo = startLiveModule.componentManager.getService(BizService.class).getLiveRoomInfo();
            StartLiveModule.setPredictItem(startLiveModule, event.getPredictItem());
            startLiveModule.onAnchorPredict(liveRoomInfo, event);
        }
    }
}
