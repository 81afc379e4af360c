/*
 * Session start callback holding the presenter, role and stream info passed to enterRoom. On
 * success it runs the presenter's startRoom with them. On failure it shows the result code as a
 * toast if a toast helper exists, then closes the session.
 */
package room.trtc;

import live.db.room.LiveController;
import live.db.room.VideoStreamInfo;

public class InitCallback implements LiveController.LiveCallback {

    public final RoomPresenter owner;
    public final int mode;
    public final VideoStreamInfo option;

    public InitCallback(RoomPresenter owner, int mode, VideoStreamInfo option) {
        this.owner = owner;
        this.mode = mode;
        this.option = option;
    }

    @Override
    public void onStarted() {
        RoomPresenter.startRoomFor(owner, mode, option);
    }

    @Override
    public void onError(int result) {
        if (RoomPresenter.getHost(owner).getToast() != null) {
            RoomPresenter.getHost(owner).getToast().t("初始化TRTC失败 result code = " + result);
        }
        // Closing clears the presenter's session, so the next enterRoom installs a fresh callback
        // instead of calling startRoom directly.
        RoomPresenter.releaseSession(owner);
    }
}
