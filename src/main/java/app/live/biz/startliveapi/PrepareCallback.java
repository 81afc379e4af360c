package app.live.biz.startliveapi;

import app.live.biz.startliveapi.model.LiveRoomInfo;

/**
 * Result of the go-live prepare request (1505/1).
 */
public interface PrepareCallback {

    void onSuccess(LiveRoomInfo liveRoomInfo);

    void onFailure(int code, String msg);
}
