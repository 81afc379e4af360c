/*
 * On an over-page exit event, releases the session guard for the room's activity and then finishes
 * that activity.
 */
package app.room.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import app.player.lyrics.LyricManager;

import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.events.OverPageExitEvent;

public class OverPageExitObserver implements Observer<OverPageExitEvent> {
    public final AnchorRoomCtrlModule ctrlModule;

    public OverPageExitObserver(AnchorRoomCtrlModule module) {
        this.ctrlModule = module;
    }

    @Override
    public void onChanged(@Nullable OverPageExitEvent event) {
        Activity activity = (Activity) AnchorRoomCtrlModule.getActivity(ctrlModule);

        SessionGuard guard = LyricManager.getInstance().getConfig().getService(ServiceHub.class).getSessionGuard();
        // The guard may be absent; release is then skipped, but the activity is still finished.
        if (guard != null) {
            guard.release(activity);
        }

        // The finish is skipped when there is no activity or it is already finishing, so finish is
        // not called again.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

    }
}
