/*
 * Toggles a dim overlay on the anchor video play module from cover-frame events. An event with
 * captured set shows the dim view, and any event whose captured flag is false removes it again.
 */
package app.room.accompanywatch.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;
import com.tencent.ilive.pages.room.events.VideoCoverFrameEvent;

public class CoverFrameObserver implements Observer<VideoCoverFrameEvent> {

    private final AnchorVideoPlayModule module;

    public CoverFrameObserver(AnchorVideoPlayModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable VideoCoverFrameEvent event) {
        if (event.captured) {
            module.showDimView();
        } else {
            module.removeDimView();
        }
    }
}
