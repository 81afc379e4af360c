/*
 * Copies a predict event's item into the room description module. The item's room title becomes
 * the last description and its program id becomes the target room id. The title is then reported
 * through the description view together with the live room's logo.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import app.live.biz.startliveapi.model.LiveRoomInfo;

public class AnchorPredictRoomDescObserver implements Observer<AnchorPredictEvent> {
    public final RoomDescModule module;

    public AnchorPredictRoomDescObserver(RoomDescModule host) {
        this.module = host;
    }

    @Override
    public void onChanged(@Nullable AnchorPredictEvent anchorPredictEvent) {
        // Nothing changes unless the view, the event and its item are all present.
        if (module.roomDescView != null &&
                anchorPredictEvent != null && anchorPredictEvent.getPredictItem() != null) {
            LiveRoomInfo liveRoomInfo = module.bizService.getLiveRoomInfo();
            module.lastDesc = anchorPredictEvent.getPredictItem().roomTitle;
            module.targetRoomId = anchorPredictEvent.getPredictItem().programId;
            module.roomDescView.reportEvent(anchorPredictEvent.getPredictItem().roomTitle, liveRoomInfo.logo);
        }
    }
}
