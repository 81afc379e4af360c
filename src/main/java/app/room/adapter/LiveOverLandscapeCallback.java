package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverLandscapeModule;

import app.liveover.LiveOverStateListener;

/**
 * Retry behaves exactly like show, and hiding opens the data panel instead.
 */
public class LiveOverLandscapeCallback implements LiveOverStateListener {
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
}
