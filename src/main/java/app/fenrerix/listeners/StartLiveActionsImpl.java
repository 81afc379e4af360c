package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.events.ShutPreLiveEvent;
import com.tencent.ilive.pages.fenrerix.events.StartFenreRixEvent;

import app.kickout.KickOutCallback;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;

/**
 * Kick-out callback that routes dialog queries and actions to the start-live module.
 */
public class StartLiveActionsImpl implements KickOutCallback {
    public final StartLiveModule startLiveModule;

    public StartLiveActionsImpl(StartLiveModule startLiveModule) {
        this.startLiveModule = startLiveModule;
    }

    @Override
    public boolean hasAvPermissions() {
        return startLiveModule.checkAvPermissions();
    }

    @Override
    public String getTitle() {
        // Falls back to an empty string when no live params are set. Otherwise the params must be
        // a FenreRixConfig or the cast throws.
        if (startLiveModule.getConfig() != null) {
            return ((FenreRixConfig) startLiveModule.getConfig()).coverUrl;
        }
        return "";
    }

    @Override
    public void onConfirm() {
        // Starting live requires audio/video permissions. Without them, confirming does nothing.
        if (startLiveModule.checkAvPermissions()) {
            startLiveModule.onStartLiveClick();
        }
    }

    /**
     * True only when BizService exists, room info is present, and the live status is 2 (live on another device).
     * Any missing piece yields false.
     */
    @Override
    public boolean isLiveOnOtherDevice() {
        BizService bizService = startLiveModule.predictComponent;
        boolean liveOnOtherDevice = false;
        if (bizService != null) {
            LiveRoomInfo liveRoomInfo = startLiveModule.predictComponent.getLiveRoomInfo();
            if (liveRoomInfo != null && liveRoomInfo.continueLiveStatus == 2) {
                liveOnOtherDevice = true;
            }
        }
        return liveOnOtherDevice;
    }

    @Override
    public boolean checkStartConditions() {
        return startLiveModule.checkStartConditions();
    }

    @Override
    public void onCancel() {
        // Cancelling posts a StartFenreRixEvent, while dismissing posts a ShutPreLiveEvent; the
        // two actions must stay distinct.
        startLiveModule.getEventBus().post(new StartFenreRixEvent());
    }

    @Override
    public void onDismiss() {
        startLiveModule.getEventBus().post(new ShutPreLiveEvent());
    }
}
