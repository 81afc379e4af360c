/*
 * Reports a live-stream exception for a room service unless the live session is already active. It
 * forwards the event id, error code, name and description to the video state listener, if one is
 * set, and then logs an error and updates the event reporter under the key trtcException with the
 * same message.
 */
package app.trtc.db;

import app.live.api.log.Logger2;

public class LiveExceptionTask implements Runnable {

    public final int eventId;
    public final int errorCode;
    public final String eventName;
    public final String description;
    public final TRTCRoomCtrlService ctrlService;

    public LiveExceptionTask(TRTCRoomCtrlService ctrlService, int eventId, int errorCode, String eventName,
                             String description) {
        this.ctrlService = ctrlService;
        this.eventId = eventId;
        this.errorCode = errorCode;
        this.eventName = eventName;
        this.description = description;
    }

    @Override
    public void run() {
        // When the service reports the live session as active, the task returns before any
        // listener call, log or report.
        if (TRTCRoomCtrlService.isLiveActive(ctrlService)) {
            return;
        }
        if (TRTCRoomCtrlService.getVideoStateListener(ctrlService) != null) {
            // The error code is passed as a string, and the name is passed as "eventName:eventId";
            // for example, event 7 named x gives "x:7".
            TRTCRoomCtrlService.getVideoStateListener(ctrlService)
                    .onStreamUpdate(eventId, "" + errorCode,
                            eventName + ":" + eventId, description, false);
            TRTCRoomCtrlService.getVideoStateListener(ctrlService).onWarning(eventId, eventName);
        }
        // Logging and reporting run even when no video state listener is set.
        Logger2.getInstance()
                .error("TRTC事件-直播异常", "TRTCRoomCtrlService",
                        "直播异常，请重新开播:eventId=" + eventId + ",errorCode=" + errorCode);
        TRTCRoomCtrlService.getEventReporter(ctrlService).update("trtcException",
                "直播异常，请重新开播:eventId=" + eventId + ",errorCode=" + errorCode);
    }
}
