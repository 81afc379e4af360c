/*
 * Toasts the outcome of an unmute request through the supervision module. Success shows a fixed
 * text. Failure shows the server message followed by its code in full-width parentheses, the same
 * format BanListCallback uses.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

import app.sytato.roomadmin.RoomAdminApi.UserIdCallback;

public class UnmuteCallback implements UserIdCallback {
    public final SupervisionMenuModule module;

    public UnmuteCallback(SupervisionMenuModule module) {
        this.module = module;
    }

    @Override
    public void onResult(long uid) {
        SupervisionMenuModule.getToast(module).show("已解除禁言", 2);
    }

    @Override
    public void onError(boolean isTimeOut, int errCode, String errMsg) {
        // A null errMsg is concatenated as the text null.
        SupervisionMenuModule.getToast(module).showText(errMsg + "（" + errCode + "）");
    }
}
