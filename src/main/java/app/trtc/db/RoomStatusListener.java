/*
 * Handles the start-live request result for a TRTCRoomCtrlService. Success starts the heartbeat
 * with the service's media request info and then reports start success, while failure passes the
 * code and message to the service's failure report.
 */
package app.trtc.db;

import app.live.request.StartLiveRequest;

public class RoomStatusListener implements StartLiveRequest.StartLiveListener {

    public final TRTCRoomCtrlService instance;

    public RoomStatusListener(TRTCRoomCtrlService instance) {
        this.instance = instance;
    }

    @Override
    public void onSuccess() {
        TRTCRoomCtrlService.getSytaToController(instance)
                .startHeartbeat(TRTCRoomCtrlService.getMediaRequestInfo(instance));
        TRTCRoomCtrlService.getEventReporter(instance).reportStartSuccess();
    }

    @Override
    public void onFailure(int code, String msg) {
        TRTCRoomCtrlService.reportStartFailure(instance, code, msg);
    }
}
