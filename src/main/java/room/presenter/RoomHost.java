/*
 * Supplies a room controller with a toast helper, an audio room service, a live session controller
 * and the room id.
 */
package room.presenter;

import app.live.api.toast.ToastHelper;
import live.db.room.LiveController;
import live.db.room.RoomService;

public interface RoomHost {

    ToastHelper getToast();

    RoomService getAudioControl();

    LiveController getSession();

    long getRoomId();
}
