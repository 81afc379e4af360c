/*
 * Adapts the room-admin list callback to the accompany host's song-list callback. A non-null admin
 * list is converted through RoomAdminModule.convertAdminList using the provider's admin module and
 * passed on with its max value; a null list or an error becomes a result call.
 */
package app.room.adapter;

import app.accompany.api.AccompanyHost;
import app.sytato.roomadmin.RoomMuteApi;
import app.sytato.roomadmin.model.RoomAdminList;

import com.tencent.ilive.pages.room.bizmodule.RoomAdminModule;

public class AdminListListenerAdapter implements RoomMuteApi.RoomAdminListCallback {
    public final AccompanyHost.SongListCallback callback;
    public final RoomServiceProvider service;

    public AdminListListenerAdapter(RoomServiceProvider service, AccompanyHost.SongListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onRoomAdminList(RoomAdminList adminList) {
        // A null list is reported as a failure with code -1 and an empty message.
        if (adminList == null) {
            if (callback != null) {
                callback.onSongListResult(false, -1, "");
            }
            return;
        }
        // A null callback is allowed; each path checks it and then does nothing.
        if (callback != null) {
            callback.onSongList(RoomAdminModule.convertAdminList(service.adminModule, adminList), adminList.max);
        }
    }

    @Override
    public void onError(boolean success, int errCode, String errMsg) {
        // Errors pass the success flag, code and message through unchanged.
        if (callback != null) {
            callback.onSongListResult(success, errCode, errMsg);
        }
    }
}
