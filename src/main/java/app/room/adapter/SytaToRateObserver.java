/*
 * Maps linking state to video-rate state: linkingState 1 marks an automatic adjustment as pending
 * and triggers onCaton, and any other value clears the pending flag.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;

public class SytaToRateObserver implements Observer<SytaToStateEvent> {
    public final AnchorChangeVideoRateModule rateModule;

    public SytaToRateObserver(AnchorChangeVideoRateModule module) {
        this.rateModule = module;
    }

    @Override
    public void onChanged(@Nullable SytaToStateEvent event) {
        if (1 == event.linkingState) {
            // Unlike the accompany-watch observer, every state other than 1 clears the flag here
            // rather than leaving it alone.
            rateModule.mAutoAdjustPending = true;
            rateModule.onCaton();
        } else {
            rateModule.mAutoAdjustPending = false;
        }
    }
}
