package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverLandscapeModule;

import app.live.ui.anchorfinishinterface.DorroRoListener;
import app.liveover.LiveOverStateListener;

/**
 * Retry behaves exactly like show, and hiding opens the data panel instead.
 */
public class LiveOverLandscapeCallback implements LiveOverStateListener, DorroRoListener {
    public final AnchorLiveOverLandscapeModule overLandscapeModule;

    public LiveOverLandscapeCallback(AnchorLiveOverLandscapeModule module) {
        overLandscapeModule = module;
    }

    @Override
    public void onLiveOverShow() {
        overLandscapeModule.loadLiveStats();
    }

    @Override
    public void onLiveOverHide() {
        overLandscapeModule.openDataPanel();
    }

    @Override
    public void onLiveOverRetry() {
        overLandscapeModule.loadLiveStats();
    }

    // The finish page's clicks: close leaves through the module's close handling; the more-detail
    // view carries the replay listener and opens the data panel.
    @Override
    public void onShareClick() {
        onLiveOverShow();
    }

    @Override
    public void onCloseClick() {
        overLandscapeModule.onCloseClick();
    }

    @Override
    public void onReplayClick() {
        onLiveOverHide();
    }
}
