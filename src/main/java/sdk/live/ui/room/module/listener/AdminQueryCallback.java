/*
 * Receives the result of a room-admin query for a mini card user. On success it logs the outcome
 * and stores isAdmin into the shared MiniCardUidInfo, so the card's mIsRoomAdmin follows the
 * answer; on error it only logs the code and message and leaves the flag unchanged.
 */
package sdk.live.ui.room.module.listener;

import app.sytato.roomadmin.RoomMuteApi;

import com.tencent.ilive.commonpages.room.basemodule.BaseMiniCardModule;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

public class AdminQueryCallback implements RoomMuteApi.MuteSuccessCallback {
    public final BaseMiniCardModule module;
    public final MiniCardUidInfo info;

    public AdminQueryCallback(BaseMiniCardModule module, MiniCardUidInfo info) {
        this.module = module;
        this.info = info;
    }

    @Override
    public void onError(boolean flag, int errorCode, String errMsg) {
        BaseMiniCardModule.printLog(this.module, "query admin failed, errorCode=" + errorCode + ", errMsg=" + errMsg);
    }

    @Override
    public void onSuccess(long uin, boolean isAdmin) {
        BaseMiniCardModule.printLog(this.module, "query admin success, isAdmin=" + isAdmin);
        this.info.mIsRoomAdmin = isAdmin;
    }
}
