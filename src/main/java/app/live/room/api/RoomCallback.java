package app.live.room.api;

/**
 * Result of a room request (enter, query, check or exit).
 */
public interface RoomCallback {

    void onSuccess();

    void onFail(int failCode, String errMsg);
}
