/*
 * Observes accompany-watch events and asks the anchor pendant module to refresh its pendants when
 * the event type is 1 or 2; other types are ignored.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorPendantModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

public class AccompanyWatchPendantObserver implements Observer<AccompanyWatchEvent> {
    public final AnchorPendantModule pendantModule;

    public AccompanyWatchPendantObserver(AnchorPendantModule pendantModule) {
        this.pendantModule = pendantModule;
    }

    @Override
    public void onChanged(@Nullable AccompanyWatchEvent accompanyWatchEvent) {
        int type = accompanyWatchEvent.type;
        // Types 1 and 2 trigger the same refresh, so this observer does not tell them apart.
        if (type == 1 || type == 2) {
            pendantModule.refreshPendants();
        }
    }
}
