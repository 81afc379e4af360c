/*
 * Implements RoomEventListener with empty callbacks, so a caller can hold a listener that ignores
 * every room event instead of holding null.
 */
package app.live.context;

public class NoopRoomEventListener implements RoomEventListener {

    @Override
    public void onEnter() {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onStreamUpdate(int flag, String identifier, String streamName, String avType, boolean audioStop) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onWarning(int code, String msg) {

    }

    @Override
    public void onUserJoin(long uid) {

    }

    @Override
    public void onUserLeave(long uid) {

    }

    @Override
    public String getRoomId() {
        // Returns an empty room id rather than null, so callers can use string methods on the
        // result without a null check.
        return "";
    }

    @Override
    public boolean isLandscape() {
        // Always reports not landscape.
        return false;
    }

    @Override
    public int getStatus() {
        // Returns 0, the same value StreamParams.status starts at.
        return 0;
    }

    @Override
    public void onAVTimeEvent(int time, int code, String avTime) {

    }

    @Override
    public void onUploadMicEvent(int test, int code, String micList) {

    }

    @Override
    public void onChatEvent(String joinChatRoom) {

    }
}
