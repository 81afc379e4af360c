/*
 * Reports a caught Throwable as a USER_EXCEPTION ErrorEvent once the dispatcher has started, using
 * the throwable's message and the throwable itself. The JSON size in bytes is compared with the
 * configured maximum event store size. Larger events are dropped with a 3001 report naming the
 * throwable and its message; smaller ones go to reportEventDuration. Any failure while building or
 * sending is logged and reported with code 8001.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.service.event.ErrorEvent;
import com.tencent.odk.client.service.event.ErrorType;
import com.tencent.odk.client.utils.OdkLogger;

public class ReportExceptionTask implements Runnable {
	public final StatDispatcher service;
    public final Throwable throwable;

    public ReportExceptionTask(final StatDispatcher service, final Throwable throwable) {
        this.service = service;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (!StatDispatcher.getStarted(service).get()) {
            return;
        }

        try {
            // The thread argument is null here, whereas CrashHandler passes the crashing thread.
            ErrorEvent ev = new ErrorEvent(StatDispatcher.getAppContext(),
                    ErrorType.USER_EXCEPTION,
                    throwable.getMessage(),
                    throwable, null);

            String json = ev.toJson();
            // The test is strictly greater-than, so an event exactly at the limit is still
            // reported: with a limit of 2048, a 2048-byte JSON passes and a 2049-byte one is
            // dropped.
            if (json.getBytes().length > SystemConfigRepository
                    .getMaxEventStoreSize()) {
                // 异常超长直接丢弃，不进行即时上报
                String errMsg = "reportException exception is too long "
                        + throwable.toString();
                OdkLogger.error(errMsg);
                ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(null,3001,
                        "reportException too long " + throwable.toString() + " msg:"+throwable.getMessage());
            } else {
                // 异常即时上报
                service.reportEventDuration(json, ev.getEventIndex());
            }
        }catch(Throwable e) {
            OdkLogger.error("reportException", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "reportException "+e.toString());
        }
    }
}
