/*
 * Callback for a room mute API call that reports success or error through the supervision menu's
 * host.
 */
package app.room.adapter;

import app.sytato.roomadmin.RoomMuteApi;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;

public class SupervisionAdminListener implements RoomMuteApi.LongPairCallback {

    public final SupervisionMenuModule supervisionMenuModule;

    public SupervisionAdminListener(SupervisionMenuModule module) {
        supervisionMenuModule = module;
    }

    /**
     * 取消房管成功
     */
    @Override
    public void onLongPairResult(long first, long second) {
        // Both result values are unused, so the same message is shown for any pair.
        SupervisionMenuModule.getMenuHost(this.supervisionMenuModule).showMessage("已取消管理员", 2);
    }

    @Override
    public void onError(boolean failed, int code, String message) {
        // The error text is followed by its code in full-width parentheses. For example, message x
        // with code 5 gives x（5）.
        SupervisionMenuModule.getMenuHost(this.supervisionMenuModule).showToast(message + "（" + code + "）");
    }
}
