package app.live.room.module.base.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionMenuModule;

import app.sytato.roomadmin.RoomAdminApi;

/**
 * Outcome of lifting a chat ban from BaseSupervisionMenuModule, shown as a toast.
 */
public class AdminRefreshCallback implements RoomAdminApi.UserIdCallback {
    public final BaseSupervisionMenuModule module;

    public AdminRefreshCallback(BaseSupervisionMenuModule module) {
        this.module = module;
    }

    @Override
    public void onResult(long uid) {
        module.userInfoService.show("已解除禁言", 2);
    }

    @Override
    public void onError(boolean timeout, int code, String msg) {
        module.userInfoService.showText(msg + "（" + code + "）");
    }
}
