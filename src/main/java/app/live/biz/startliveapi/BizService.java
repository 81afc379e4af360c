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

    /**
     * The same as getRoomInfo, under the name the live pages use.
     */
    default LiveRoomInfo getLiveRoomInfo() {
        return getRoomInfo();
    }

    void setContext(LiveContext context);

    void startFenreRix(PrepareParams params, PrepareCallback callback);

    /**
     * The same as startFenreRix, under the name the prepare page uses.
     */
    default void requestPrepare(PrepareParams params, PrepareCallback callback) {
        startFenreRix(params, callback);
    }

    void startLive(StartLiveInfo info, StartLiveCallback callback);

    void shutLive(String programId, ShutLiveCallback callback);

    /**
     * The same as shutLive, under the name the prepare page uses to shut a predicted live.
     */
    default void shutPreLive(String programId, ShutLiveCallback callback) {
        shutLive(programId, callback);
    }
}
