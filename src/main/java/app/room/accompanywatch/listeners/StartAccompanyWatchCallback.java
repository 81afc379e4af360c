/*
 * Handles the reply to the request that starts accompany watching. Success finishes the start in
 * the module and logs it. Failure sends a result report with code 0, logs the error and hands a
 * message with the error code to showErrorAndStop.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import e.n.f.roomapi.AdminCallback;

public class StartAccompanyWatchCallback implements AdminCallback {
    private final AccompanyWatchModule module;

    public StartAccompanyWatchCallback(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onMessage(String msg) {
        module.finishAccompany();
        module.logger.d("AccompanyWatchModule", "start AccomWatch success ");
    }

    @Override
    public void onError(boolean isTimeout, int errorCode, String errorMsg) {
        // The report goes out before the error is logged or shown.
        module.buildResultReport(0).send();
        module.logger.d("AccompanyWatchModule", "start AccomWatch err code " + errorCode
                + " msg is " + errorMsg);
        module.showErrorAndStop("进入陪看业务失败，请稍后再试（" + errorCode + "）");
    }
}
