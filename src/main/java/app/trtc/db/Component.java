package app.trtc.db;

/**
 * Armed by the audience's room service when its network goes down (event 1002). If the network
 * has not come back when it runs, the room is told of a video break; endPointInfo is the engine's
 * message of the first failure and goes to the log.
 */
public class Component implements Runnable {
    public final TrtcAudienceRoomService service;
    public final int eventId;
    public final int errorCode;
    public final String eventMsg;
    public final String endPointInfo;

    public Component(TrtcAudienceRoomService service, int eventId, int errorCode, String eventMsg, String endPointInfo) {
        this.service = service;
        this.eventId = eventId;
        this.errorCode = errorCode;
        this.eventMsg = eventMsg;
        this.endPointInfo = endPointInfo;
    }

    @Override
    public void run() {
        if (TrtcAudienceRoomService.isNetworkOk(service)) {
            return;
        }
        service.logError("network lost, eventId=" + eventId + ",errorCode=" + errorCode + "," + endPointInfo);
        service.notifyVideoBreak(eventId, errorCode, eventMsg);
    }
}
