/*
 * Runnable queued by StatDispatcher.reportGameUser. Once the dispatcher has started, it checks the
 * game user's account, builds a GameUserEvent and hands its JSON to reportEventDuration. Any
 * Throwable is logged and reported with code 8001 instead of escaping.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.StatGameUser;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.service.event.GameUserEvent;
import com.tencent.odk.client.utils.OdkLogger;

public class GameUserReportTask implements Runnable {
    public final StatDispatcher owner;
    public final StatGameUser gameUser;

    public GameUserReportTask(StatDispatcher owner, StatGameUser gameUser) {
        this.owner = owner;
        this.gameUser = gameUser;
    }

    @Override
    public void run() {
        // Before the dispatcher has started, the task just returns, so the report is dropped
        // rather than retried.
        if (!StatDispatcher.getStarted(owner).get()) return;

        try {
            if (gameUser.getAccount() == null || gameUser.getAccount().length() <= 0) {
                OdkLogger.error("The account of gameUser on StatService.reportGameUser() can not be null or empty!");
                return;
            }

            GameUserEvent event = new GameUserEvent(StatDispatcher.getAppContext(), gameUser);
            String eventJson = event.toJson();
            // The JSON text is passed as the event id, and the event index as the duration
            // argument.
            owner.reportEventDuration(eventJson, event.getEventIndex());
        } catch (Throwable e) {
            OdkLogger.error("reportGameUser", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext())
                    .reportException(e, 8001, "reportGameUser " + e.toString());
        }
    }

}
