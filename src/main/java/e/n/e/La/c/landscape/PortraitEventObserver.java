/*
 * Reacts to each TurnToPortraitEvent by requesting a new orientation on the Activity that owns the
 * portrait view. The event's contents, including null, are ignored, and the controller's views and
 * flags are left unchanged.
 */
package e.n.e.La.c.landscape;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.events.TurnToPortraitEvent;

public class PortraitEventObserver implements Observer<TurnToPortraitEvent> {
    public final LandscapeModeController controller;

    public PortraitEventObserver(LandscapeModeController landscapeModeController) {
        this.controller = landscapeModeController;
    }

    @Override
    public void onChanged(@Nullable TurnToPortraitEvent turnToPortraitEvent) {
        ((Activity) this.controller.modules.findPortraitView().getContext()).setRequestedOrientation(12);
    }
}
