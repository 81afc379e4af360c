/*
 * Receives the start-live prepare result for a prepare module. On success it stores the room and
 * program ids, passes the prepare context to the listener, reports the room status, and then picks
 * a dialog by continue-live status. On failure it logs and routes to the listener: code 1004 goes
 * to onPrepareDone and every other code to onPrepareResult.
 */
package app.fenrerix.listeners;

import android.util.Log;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

import app.live.api.log.Logger2;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.model.LiveRoomInfo;

/**
 * Handles the start-live-prepare request; with a null listener, success still records the
 * ids and shows the status dialogs, and failures are only logged.
 */
public class FenreRixRequestCallback implements PrepareCallback {
    public final PrepareModule module;
    /**
     * Gets onPrepareMessage, onPrepareDone or onPrepareResult; PrepareAuthCallback is one
     * implementation.
     */
    public final PrepareModule.PrepareCallback listener;

    public FenreRixRequestCallback(PrepareModule prepareModule, PrepareModule.PrepareCallback prepareCallback) {
        this.module = prepareModule;
        this.listener = prepareCallback;
    }

    @Override
    public void onSuccess(LiveRoomInfo pageConfig) {
        // The ids are written into the module's request setting first, before the listener, the
        // report or any dialog runs.
        module.mRequestSetting.roomId = pageConfig.roomId;
        module.mRequestSetting.programId = pageConfig.programId;
        Logger2.getInstance().info("开播准备请求成功", "PrepareModule", "startFenreRix onSuccess: roomId = " + pageConfig.roomId + ", programId = " + pageConfig.programId);
        if (listener != null) {
            listener.onPrepareMessage(pageConfig.prepareContext);
        }
        module.reportRoomStatus(pageConfig);
        // 0: normal start, 1: resume on this device, 2: live running on another device
        switch (pageConfig.continueLiveStatus) {
            case 0:
                Log.i("PrepareModule", "onSuccess: normal start live");
                break;
            case 1:
                module.showResumeLiveDialog();
                break;
            case 2:
                module.showOtherDeviceDialog();
                break;
        }
    }

    @Override
    public void onFailure(int failCode, String errMsg) {
        Logger2.getInstance().error("开播准备页请求失败", "PrepareModule", "startFenreRix onFail:failCode=" + failCode + ";errMsg=" + errMsg);
        if (listener != null) {
            // 1004 leads to the anchor authentication dialog
            if (failCode == 1004) {
                listener.onPrepareDone();
            } else {
                listener.onPrepareResult(failCode, errMsg);
            }
        }
    }
}
