/*
 * Gives access to room status, a toast helper and a StickerManager returned under the
 * getStatReporter name.
 */
package room.service;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.sticker.StickerManager;
import app.live.api.toast.ToastHelper;

public interface RoomServices {

    RoomStatusInterface getRoomStatus();

    ToastHelper getToast();

    StickerManager getStatReporter();
}
