/*
 * Handles the reply to a change-URL admin request. Success makes the module send its end event.
 * Failure is logged with its code and message and then shown as a toast.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import e.n.f.roomapi.AdminCallback;

public class ChangeUrlCallback implements AdminCallback {
    private final AccompanyWatchModule module;

    public ChangeUrlCallback(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onMessage(String msg) {
        module.sendEndEvent();
    }

    @Override
    public void onError(boolean isTimeout, int errorCode, String errorMsg) {
        module.logger.d("AccompanyWatchModule", "change url err code " + errorCode
                + " msg is " + errorMsg);
        // The error code goes inside the toast text, so the user can report it.
        module.showToast("影片播放异常，请稍后重试（" + errorCode + "）");
    }
}
