/*
 * Receives room events (enter, resume, stop, errors, warnings, stream updates, users joining or
 * leaving, AV timing, mic list and chat). It also answers queries for the room id, orientation and
 * status. NoopRoomEventListener implements it with empty bodies.
 */
package app.live.context;

public interface RoomEventListener {

    void onEnter();

    void onError(int code, String msg);

    void onFailure(int code, String msg);

    void onStreamUpdate(int flag, String identifier, String streamName, String avType, boolean audioStop);

    void onResume();

    void onStop();

    void onWarning(int code, String msg);

    void onUserJoin(long uid);

    void onUserLeave(long uid);

    String getRoomId();

    boolean isLandscape();

    int getStatus();

    void onAVTimeEvent(int avType, int time, String avTime);

    void onUploadMicEvent(int test, int code, String micList);

    void onChatEvent(String joinChatRoom);
}
