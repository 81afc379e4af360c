/*
 * Handles the reply to a stop-accompany request. It carries the request target and a
 * caller-supplied timestamp, so both outcomes refer to the same request. Success reports through
 * the module with the target's task id, and failure shows a retry toast.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import e.n.f.roomapi.AdminCallback;
import e.n.f.roomapi.RoomTarget;
import app.live.api.log.Logger2;

public class StopAccompanyWatchCallback implements AdminCallback {
    private final AccompanyWatchModule module;
    /**
     * Target of the stop request; only its taskId is read, and only on success.
     */
    private final RoomTarget request;
    /**
     * Included in both the success and the failure log line, so entries can be matched to one stop
     * request.
     */
    private final long timestamp;

    public StopAccompanyWatchCallback(AccompanyWatchModule module, RoomTarget request, long timestamp) {
        this.module = module;
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override
    public void onMessage(String msg) {
        module.reportPlayFailure(request.taskId);
        Logger2.getInstance().info("直播页面停止陪看成功", "AccompanyWatchModule",
                "stop accompany watch success, timestamp = " + timestamp);
    }

    @Override
    public void onError(boolean serviceErr, int errCode, String errMsg) {
        // The toast carries no error code; the code and message go only to the log.
        module.showToast("操作失败，请稍后重试");
        Logger2.getInstance().info("直播页面停止陪看失败", "AccompanyWatchModule",
                "stop accompany watch fail,isTimeout = " + serviceErr + ", errCode = "
                        + errCode + ", errMsg = " + errMsg + ", timestamp = " + timestamp);
    }
}
