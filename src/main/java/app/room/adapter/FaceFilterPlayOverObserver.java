/*
 * Marks the face-filter module as needing a resume whenever a PlayOverEvent is observed; the event
 * itself, which may be null, is never read, so every notification sets the flag.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;
import com.tencent.ilive.pages.room.events.PlayOverEvent;

public class FaceFilterPlayOverObserver implements Observer<PlayOverEvent> {
    public final FaceFilterModule module;

    public FaceFilterPlayOverObserver(FaceFilterModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable PlayOverEvent playOverEvent) {
        FaceFilterModule.setNeedResume(module, true);
    }
}
