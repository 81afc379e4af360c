package app.room.view;

import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;

/**
 * What the network-quality component needs from the room: the logger, the quality value it polls
 * and the toast.
 */
public interface RoomContext {
    Logger3 getLogger();

    long getRoomId();

    ToastHelper getToast();
}
