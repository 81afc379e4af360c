/*
 * Reports the outcome of a two-long room request through the module's toast: success shows a fixed
 * text with display option 2, and an error shows its message and code.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorSupervisionMenuModule;

import app.sytato.roomadmin.RoomMuteApi;

public class AdminCancelCallback implements RoomMuteApi.LongPairCallback {
    public final AnchorSupervisionMenuModule module;

    public AdminCancelCallback(AnchorSupervisionMenuModule m) {
        this.module = m;
    }

    @Override
    public void onLongPairResult(long result1, long result2) {
        this.module.toast.showToast("已取消管理员", 2);
    }

    @Override
    public void onError(boolean isTimeout, int code, String msg) {
        // For example, msg "busy" with code 7 shows "busy（7）"; isTimeout is not consulted.
        this.module.toast.showToast(msg + "（" + code + "）");
    }
}
