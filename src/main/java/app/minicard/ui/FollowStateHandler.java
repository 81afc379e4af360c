package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;

import app.sytato.roomadmin.RoomMuteApi;

/**
 * Applies the result of the room-admin query (RoomMuteApi.muteUser) to the dialog's admin flag.
 */
public class FollowStateHandler implements RoomMuteApi.MuteSuccessCallback {
    public final MiniCardComponentImpl impl;

    public FollowStateHandler(MiniCardComponentImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onError(boolean timeout, int errCode, String errMsg) {
        // Any error, including a timeout, shows the user as not admin.
        MiniCardComponentImpl.getMiniCardDialog(impl).setRoomAdmin(false);
    }

    @Override
    public void onSuccess(long userId, boolean isAdmin) {
        MiniCardComponentImpl.getMiniCardDialog(impl).setRoomAdmin(isAdmin);
    }
}
