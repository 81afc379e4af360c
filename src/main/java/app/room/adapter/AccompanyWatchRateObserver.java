/*
 * Turns accompany-watch events into video-rate state: type 1 marks an automatic adjustment as
 * pending and runs the module's onCaton handling, type 2 clears the pending flag, and other types
 * change nothing.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

public class AccompanyWatchRateObserver implements Observer<AccompanyWatchEvent> {
    public final AnchorChangeVideoRateModule rateModule;

    public AccompanyWatchRateObserver(AnchorChangeVideoRateModule module) {
        this.rateModule = module;
    }

    @Override
    public void onChanged(@Nullable AccompanyWatchEvent event) {
        int type = event.type;
        if (type == 1) {
            // The flag is set before onCaton runs, so onCaton already sees the pending state.
            rateModule.mAutoAdjustPending = true;
            rateModule.onCaton();
        } else if (type == 2) {
            rateModule.mAutoAdjustPending = false;
        }
    }
}
