/*
 * Handles the result of leaving the live session, using the exit reason given at construction.
 * Failure logs the code and message and sends an exit notice with the reason; success logs,
 * flushes the event reporter, then notifies the room close with the reason.
 */
package app.room.adapter;

import app.service.hub.ServiceHub;
import app.player.lyrics.LyricManager;
import app.live.room.api.RoomCallback;

import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;

public class ExitLiveCallback implements RoomCallback {
    public final AnchorRoomCtrlModule ctrlModule;
    public final String reason;

    public ExitLiveCallback(AnchorRoomCtrlModule ctrlModule, String reason) {
        this.ctrlModule = ctrlModule;
        this.reason = reason;
    }

    @Override
    public void onFail(int failCode, String errMsg) {
        ctrlModule.getLog().i("RoomCtrlModule", "exitLive--onFail-failCode=" + failCode + ";errMsg=" + errMsg);
        AnchorRoomCtrlModule.sendExitNotice(ctrlModule, reason);
    }

    @Override
    public void onSuccess() {
        ctrlModule.getLog().i("RoomCtrlModule", "exitLive--onSuccess");

        // Flushing comes before the close notice, so reports queued so far are flushed before the
        // room close is handled.
        LyricManager.getInstance().getConfig().getService(ServiceHub.class).getEventReporter().flush();

        AnchorRoomCtrlModule.notifyRoomClose(ctrlModule, reason);
    }
}
