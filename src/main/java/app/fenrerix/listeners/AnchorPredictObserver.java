/*
 * Handles a predict event for the banner module. It stores the item's program id as the predict
 * room id, hides the predict button, cancels the module's scheduled task and drops the cover.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBannerModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import app.common.TaskScheduler;

public class AnchorPredictObserver implements Observer<AnchorPredictEvent> {
    public final AnchorLivePredictBannerModule module;

    public AnchorPredictObserver(AnchorLivePredictBannerModule host) {
        this.module = host;
    }

    @Override
    public void onChanged(@Nullable AnchorPredictEvent event) {
        if (event != null) {
            AnchorLivePredictBannerModule.setPredictRoomId(module, event.getPredictItem().programId);
        }

        // These cleanup steps run even when the event is null.
        this.module.predictButton.setVisible(false);
        TaskScheduler.removeTask(this.module, this.module);
        // With a null cover, AnchorPredictClickListener stops posting events on later clicks.
        this.module.cover = null;
    }
}
