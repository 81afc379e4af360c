/*
 * Passes the point from each focus event to the media service's calcPreviewScale, doing nothing
 * when TRTCMediaModule has no media service.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.FocusEvent;

public class TRTCFocusObserver implements Observer<FocusEvent>{

    public final TRTCMediaModule owner;

    public TRTCFocusObserver(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable FocusEvent focusEvent) {
        // Focus events that arrive before the service exists are dropped, not queued.
        if (owner.mediaService == null) {
            return;
        }
        owner.mediaService.calcPreviewScale(focusEvent.point);
    }

}
