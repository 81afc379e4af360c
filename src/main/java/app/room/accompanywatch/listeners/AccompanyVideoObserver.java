/*
 * A lifecycle Observer adapter that hands each accompany video event, unchanged and possibly null,
 * to the accompany-watch module's onVideoEvent handler, which keeps all reaction logic in the
 * module.
 */
package app.room.accompanywatch.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.events.AccompanyVideoEvent;

public class AccompanyVideoObserver implements Observer<AccompanyVideoEvent> {

    private final AccompanyWatchModule module;

    public AccompanyVideoObserver(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable AccompanyVideoEvent event) {
        module.onVideoEvent(event);
    }
}
