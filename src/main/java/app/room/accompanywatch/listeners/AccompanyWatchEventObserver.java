/*
 * Observes accompany-watch events and stops the accompany session through the shared module only
 * when an event's type equals 6. Every other type passes through with no effect on the module.
 */
package app.room.accompanywatch.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

public class AccompanyWatchEventObserver implements Observer<AccompanyWatchEvent> {
    private final AccompanyWatchModule module;

    public AccompanyWatchEventObserver(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable AccompanyWatchEvent event) {
        if (event.type == 6) {
            module.stopAccompany();
        }
    }
}
