package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverModule;

import app.liveover.LiveOverStateListener;

public class LiveOverCallback implements LiveOverStateListener {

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
}
