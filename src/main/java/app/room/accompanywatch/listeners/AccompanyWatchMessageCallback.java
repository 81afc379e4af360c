/*
 * Adapts an admin request callback to the accompany-watch module. The body of a successful reply
 * goes to stopAccompanyTask, while errors are ignored and leave the module unchanged.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import e.n.f.roomapi.AdminCallback;

public class AccompanyWatchMessageCallback implements AdminCallback {

    private final AccompanyWatchModule module;

    public AccompanyWatchMessageCallback(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onMessage(String reqBody) {
        module.stopAccompanyTask(reqBody);
    }

    @Override
    public void onError(boolean serviceError, int errCode, String errMsg) {
        // do nothing
    }
}
