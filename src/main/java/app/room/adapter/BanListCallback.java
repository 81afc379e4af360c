package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

import app.sytato.roomadmin.RoomAdminApi.UserIdCallback;

/**
 * Outcome of BanListAction's banChat request. Both outcomes toast through the action's
 * module. Errors show the message followed by the code in parentheses.
 */
public class BanListCallback implements UserIdCallback {
    public final BanListAction target;

    public BanListCallback(BanListAction target) {
        this.target = target;
    }

    @Override
    public void onError(boolean isTimeOut, int errCode, String errMsg) {
        SupervisionMenuModule.getToast(target.module).showText(errMsg + "（" + errCode + "）");
    }

    @Override
    public void onResult(long uid) {
        SupervisionMenuModule.getToast(target.module).show("禁言成功", 2);
    }
}
