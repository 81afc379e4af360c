/*
 * A thin lifecycle Observer adapter that hands each accompany-watch event, possibly null,
 * unchanged to the anchor video control module's onWatchEvent, so the reaction logic lives in that
 * module.
 */
package app.room.accompanywatch.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

public class AnchorAccompanyWatchObserver implements Observer<AccompanyWatchEvent> {

    private final AnchorVideoControlModule module;

    public AnchorAccompanyWatchObserver(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable AccompanyWatchEvent event) {
        module.onWatchEvent(event);
    }
}
