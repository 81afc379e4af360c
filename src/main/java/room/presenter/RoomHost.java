package room.presenter;

import app.live.api.toast.ToastHelper;
import live.db.room.LiveController;
import app.live.room.db.session.RtcRoomService;

/**
 * Gives RoomPresenter its toast, audio control, session and room id; callers check getToast for
 * null.
 */
public interface RoomHost {

    ToastHelper getToast();

    RtcRoomService getAudioControl();

    LiveController getSession();

    long getRoomId();
}
