package room.trtc;

import app.live.context.NoopRoomEventListener;

public class ToastAdapter extends NoopRoomEventListener {

    public final RoomPresenter owner;

    public ToastAdapter(RoomPresenter owner) {
        this.owner = owner;
    }

    /**
     * setHost must come before any stream update, because getHost is dereferenced unchecked; only
     * streamName is shown.
     */
    @Override
    public void onStreamUpdate(int flag, String identifier, String streamName, String avType, boolean audioStop) {
        if (RoomPresenter.getHost(owner).getToast() != null) {
            RoomPresenter.getHost(owner).getToast().t(streamName);
        }
    }
}
