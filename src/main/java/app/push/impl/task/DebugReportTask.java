/*
 * Self-rescheduling check on the manager's handler that sends a synchronous debug event whenever
 * lastPullTime is more than 50 s old.
 */
package app.push.impl.task;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;

/**
 * 检测拉取是否正常
 */
public class DebugReportTask implements Runnable {

    public final NormalPushManager pushManager;

    public DebugReportTask(NormalPushManager pushHelper){
        this.pushManager = pushHelper;
    }

    @Override
    public void run() {

        // lastPullTime advances about every 10 s while pulls go out, so a 50 s gap means pulling
        // has stalled.
        if (System.currentTimeMillis() - NormalPushManager.getLastPullTime(pushManager) > 50 * 1000L) {
            final ReportService report = pushManager.context.getDataReporter();
            // Without a reporter the check ends here and is not rescheduled.
            if (report == null)
                return;
            final EventBuilder e = report.newEvent();
            e.setTag("debugStatistic");
            e.setSubCategory("辅助上报");
            e.setName("audience");
            e.setMessage("心跳");
            e.setKey("unexpected");
            e.setValue("长时间未发送PullMsgReq");
            e.addKeyValue("zt_str1", "PullMsgReq");
            e.setSync(true);
            e.send();
        }

        // Reposts itself every 10 s; resetPull also posts it.
        if (pushManager.handler != null) {
            pushManager.handler.postDelayed(NormalPushManager.getPullRunnable(pushManager), 10 * 1000L);
        }
    }

}
