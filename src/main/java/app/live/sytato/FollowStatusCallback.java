/*
 * Turns the result of a RoomMuteApi callback into the room-admin flag of the component's mini-card
 * dialog, and on success passes isMute straight through as that flag.
 */
package app.live.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.sytato.roomadmin.RoomMuteApi;

/**
 * 查询结果回调：将结果设置到资料卡弹窗
 */
public class FollowStatusCallback implements RoomMuteApi.MuteSuccessCallback {
    public final LiveMiniCardComponentImpl component;

    public FollowStatusCallback(LiveMiniCardComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onError(boolean isMute, int errCode, String errMsg) {
        // Any error clears the flag, so a failed call shows the user as not an admin.
        LiveMiniCardComponentImpl.getMiniCardDialog(component).setRoomAdmin(false);
    }

    @Override
    public void onSuccess(long uid, boolean isMute) {
        LiveMiniCardComponentImpl.getMiniCardDialog(component).setRoomAdmin(isMute);
    }
}
