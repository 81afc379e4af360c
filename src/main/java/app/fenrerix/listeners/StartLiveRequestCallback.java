/*
 * Handles the server reply to a start-live request. It logs the outcome, sets
 * FenreRixReport.result and reports it, sends a stat event, clears the module's requesting flag,
 * and hands off to the module's StartLiveCallback. Failures are sorted by error code into the
 * error-toast path or the failure-dialog path. Success also copies the start params' room name and
 * cover into the prepared room info before calling onSuccess.
 */
package app.fenrerix.listeners;

import android.text.TextUtils;

import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;

import app.live.api.log.Logger2;
import app.live.api.report.ReportService;
import app.live.api.report.StatBuilder;
import app.fenrerix.report.FenreRixReport;
import app.live.biz.startliveapi.StartLiveCallback;
import app.live.biz.startliveapi.model.LiveRoomInfo;

public class StartLiveRequestCallback implements StartLiveCallback {
    public final StartLiveModule startLiveModule;
    public final StartLiveModule.StartLiveCallback callback;

    public StartLiveRequestCallback(StartLiveModule startLiveModule, StartLiveModule.StartLiveCallback callback) {
        this.startLiveModule = startLiveModule;
        this.callback = callback;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        Logger2.getInstance().error("开播准备页请求开播失败", "PrepareLiveModule", "requestStartLive onFail:"
                + "failCode=" + errCode + ";errMsg=" + errMsg);
        // Code 1007 reports result "3" and passes the server message to onError unchanged.
        if (errCode == 1007) {
            // Each branch assigns FenreRixReport.result before calling reportStart.
            FenreRixReport.result = "3";
            FenreRixReport.reportStart();
            callback.onError(errCode, errMsg);
        } else if (errCode == 1012) {
            FenreRixReport.result = "6";
            FenreRixReport.reportStart();
            callback.onFailure();
        } else {
            // Any other code reports "5". An empty or null message is replaced with a generic
            // retry text, so the toast never shows the code alone.
            String errMsgToSend = TextUtils.isEmpty(errMsg) ? "开播失败，请重试" : errMsg;

            FenreRixReport.result = "5";
            FenreRixReport.reportStart();

            callback.onError(errCode, errMsgToSend);
        }
        // The failure stat is sent for every code, with the code stored in zt_int1.
        StatBuilder reportBuilder = startLiveModule.componentManager.getService(ReportService.class).newEventBuilder();
        reportBuilder.setKey("startLiveFailed");
        reportBuilder.addKeyValue("zt_int1", errCode);
        reportBuilder.send();
        // On failure the flag is cleared after the callback; on success it is cleared before it.
        startLiveModule.requesting = false;
    }

    @Override
    public void onSuccess() {
        Logger2.getInstance().debug("开播准备页请求开播成功", "PrepareLiveModule", "requestStartLive onSuccess");
        FenreRixReport.result = "1";
        FenreRixReport.reportStart();

        StatBuilder reportBuilder = startLiveModule.componentManager.getService(ReportService.class).newEventBuilder();
        reportBuilder.setKey("startLiveSucc");
        // A missing liveType is reported as LIVE_CAMERA.
        LiveType liveType = startLiveModule.liveInfo.liveType != null ? startLiveModule.liveInfo.liveType : LiveType.LIVE_CAMERA;
        reportBuilder.addKeyValue("zt_int2", liveType.value);
        reportBuilder.send();

        // The prepared room now carries the title and cover that the live started with; the room
        // page's live info takes its name and cover from it.
        LiveRoomInfo roomInfo = startLiveModule.predictComponent.getLiveRoomInfo();
        roomInfo.name = startLiveModule.startLiveParams.roomName;
        roomInfo.logo = startLiveModule.startLiveParams.roomCover;

        // Clearing requesting before onSuccess means startLiveByType runs with no request marked
        // as in flight.
        startLiveModule.requesting = false;
        callback.onSuccess();
    }
}
