/*
 * Reply handler for one EventSendTask, sharing sendState with its timeout. A reply that arrives
 * while the state is still 1 wins outright. If the timeout already stored the event (state 2), the
 * stored copy is updated after a failure or deleted after a success. A success also applies any
 * config in the reply, records the outcome and starts sending stored data.
 */
package com.tencent.odk.player.client.service.send;

import android.text.TextUtils;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.storage.ActivityTracker;
import com.tencent.odk.player.client.storage.EventDao;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

import org.json.JSONObject;

public class NormalSendTask extends SendTask {
    public final EventSendTask task;

    public NormalSendTask(EventSendTask task) {
        super(StatManager.getAppContext(), "normal send", 1);
        this.task = task;
    }

    @Override
    public void onSendFailed() {
        // State 2 means the timeout stored the event. A null pendingEvent means that insert has
        // not yet returned, so the update is deferred to a job on the reporter.
        if (task.sendState.compareAndSet(2, 4)) {
            if (task.pendingEvent == null) {
                OdkPlayerLogger.debug("send failed , event already insert but not completed , need recovery after");
                task.reporter.post(new RecoverEventStatusJob(task));
            } else {
                task.storage.updateEvent(task.pendingEvent);
            }
        } else if (task.sendState.compareAndSet(1, 4)) {
            task.storage.insertEvent(task.eventName, false);
        }
    }

    @Override
    public void onSendSucceeded(JSONObject result) {
        saveResponseMd5(result);

        if (result.has("e")) {
            // 包上报由于服务端拒绝而未成功
            StatisticsManager.notifyRejectByServer(context, CommonUtils.getEventKey(task.eventName), 1);
        } else {
            StatisticsManager.notifySendOk(context, CommonUtils.getEventKey(task.eventName), 1);
        }
        if (task.sendState.compareAndSet(1, 3)) {
            OdkPlayerLogger.debug("send " + CommonUtils.prepareEvent(task.eventName, 0) + " ok");
            EventDao.getInstance(context).scheduleClearOverData();
            ActivityTracker.getInstance(context).sendBatch(StatConfig.getMaxBatchReportCount());
            StatisticsManager.getInstance(context).sendStores();
            return;
        }
        if (task.sendState.compareAndSet(2, 3)) {
            if (task.pendingEvent != null) {
                OdkPlayerLogger.debug("send  " + task.eventName + " ok, event alread insert , need  delete");
                task.storage.deleteEvent(task.pendingEvent);
            } else {
                OdkPlayerLogger.debug("send  " + task.eventName + " ok, event alread insert , but insert not completed, need  delete after");
                task.reporter.post(new DeleteEventJob(task));
            }
        }
        // Also reached when neither transition applies, for example when the state is already 4,
        // so the follow-up sends still run.
        EventDao.getInstance(context).scheduleClearOverData();
        ActivityTracker.getInstance(context).sendBatch(StatConfig.getMaxBatchReportCount());
        StatisticsManager.getInstance(context).sendStores();
    }

    private void saveResponseMd5(JSONObject result) {
        if (!TextUtils.isEmpty(result.optString("md5"))) {
            ConfigRepository.applyConfig(context, result, task.sendTime);
        }
    }

}
