/*
 * Opens the button module's predict page on every wait event, null or not.
 * AnchorPredictClickListener posts this event when the banner is clicked while it is not showing.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBtnModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictWaitEvent;

public class AnchorPredictWaitObserver implements Observer<AnchorPredictWaitEvent> {
    public final AnchorLivePredictBtnModule module;

    public AnchorPredictWaitObserver(AnchorLivePredictBtnModule host) {
        this.module = host;
    }

    @Override
    public void onChanged(@Nullable AnchorPredictWaitEvent anchorPredictWaitEvent) {
        module.openPredictPage();
    }
}
