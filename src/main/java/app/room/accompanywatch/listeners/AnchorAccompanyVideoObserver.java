/*
 * A thin lifecycle Observer adapter that hands each accompany video event, possibly null,
 * unchanged to the anchor video control module's onVideoEvent, so the reaction logic lives in that
 * module.
 */
package app.room.accompanywatch.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.pages.room.events.AccompanyVideoEvent;

public class AnchorAccompanyVideoObserver implements Observer<AccompanyVideoEvent> {

    private final AnchorVideoControlModule module;

    public AnchorAccompanyVideoObserver(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable AccompanyVideoEvent event) {
        module.onVideoEvent(event);
    }
}
