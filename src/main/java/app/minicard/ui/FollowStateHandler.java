package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;

import app.sytato.roomadmin.RoomMuteApi;

/**
 * Applies the result of a mute request to the dialog's mute state.
 */
public class FollowStateHandler implements RoomMuteApi.MuteSuccessCallback {
    public final MiniCardComponentImpl impl;

    public FollowStateHandler(MiniCardComponentImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onError(boolean timeout, int errCode, String errMsg) {
        // Any error, including a timeout, shows the user as not muted.
        MiniCardComponentImpl.getMiniCardDialog(impl).updateMuteState(false);
    }

    @Override
    public void onSuccess(long userId, boolean muted) {
        MiniCardComponentImpl.getMiniCardDialog(impl).updateMuteState(muted);
    }
}
