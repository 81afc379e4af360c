package app.trtc.db;

import e.n.f.db.video.VideoStateHolder;

public class RoomExitListener implements VideoStateHolder.MessageListener {

    public final TRTCRoomCtrlService instance;

    public RoomExitListener(TRTCRoomCtrlService instance) {
        this.instance = instance;
    }

    /**
     * Any video state listener gets onStop before the room is exited. The message text is not
     * used.
     */
    @Override
    public void onMessage(String msg) {
        if (TRTCRoomCtrlService.getVideoStateListener(instance) != null) {
            TRTCRoomCtrlService.getVideoStateListener(instance).onStop();
        }
        instance.exitRoom();
    }
}
