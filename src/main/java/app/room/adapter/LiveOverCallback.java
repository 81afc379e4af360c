package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverModule;

import app.live.ui.anchorfinishinterface.DorroRoListener;
import app.liveover.LiveOverStateListener;

public class LiveOverCallback implements LiveOverStateListener, DorroRoListener {

    public final AnchorLiveOverModule liveOverModule;

    public LiveOverCallback(AnchorLiveOverModule module) {
        liveOverModule = module;
    }

    @Override
    public void onLiveOverShow() {
        liveOverModule.loadLiveStats();
    }

    @Override
    public void onLiveOverHide() {
        liveOverModule.openDataPanel();
    }

    @Override
    public void onLiveOverRetry() {
        liveOverModule.loadLiveStats();
    }

    // The finish page's clicks: close leaves through the module's close handling; the more-detail
    // view carries the replay listener and opens the data panel.
    @Override
    public void onShareClick() {
        onLiveOverShow();
    }

    @Override
    public void onCloseClick() {
        liveOverModule.onCloseClick();
    }

    @Override
    public void onReplayClick() {
        onLiveOverHide();
    }
}
