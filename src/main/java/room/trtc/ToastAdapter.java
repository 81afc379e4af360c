package room.trtc;

import app.live.context.NoopRoomEventListener;

public class ToastAdapter extends NoopRoomEventListener {

    public final RoomPresenter owner;

    public ToastAdapter(RoomPresenter owner) {
        this.owner = owner;
    }

    /**
     * setHost must come before any stream update, because getHost is dereferenced unchecked; only
     * s1 is shown.
     */
    @Override
    public void onStreamUpdate(int i, String s, String s1, String s2, boolean b) {
        if (RoomPresenter.getHost(owner).getToast() != null) {
            RoomPresenter.getHost(owner).getToast().t(s1);
        }
    }
}
