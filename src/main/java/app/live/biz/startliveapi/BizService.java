package app.live.biz.startliveapi;

import app.live.api.LiveComponent;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.biz.startliveapi.model.StartLiveInfo;

/**
 * Start-live service: prepare the room, start the broadcast and shut it.
 */
public interface BizService extends LiveComponent {

    /**
     * The room info of the last successful prepare, null before one.
     */
    LiveRoomInfo getRoomInfo();

    void setContext(LiveContext context);

    void startFenreRix(PrepareParams params, PrepareCallback callback);

    void startLive(StartLiveInfo info, StartLiveCallback callback);

    void shutLive(String programId, ShutLiveCallback callback);
}
