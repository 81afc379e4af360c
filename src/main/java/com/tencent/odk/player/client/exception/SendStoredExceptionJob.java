/*
 * Sends saved exception records one at a time and chains through the rest. run takes a single
 * record from the exception database, turns it into a report URL with HandleExceptionJob.buildUrl,
 * and sends it through StoredExceptionSendCallback. On success the callback deletes that record
 * and asks the manager to send the next stored one, so the records drain one by one. On failure it
 * hands the record to the manager's failure handling. The record is kept in a field so the
 * callback can still read it when the asynchronous response arrives.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

/**
 * 发送保存的异常
 *
 */
class SendStoredExceptionJob implements Runnable {

    private StoredException storedException;
    private final ExceptionDatabase store;

    SendStoredExceptionJob(ExceptionDatabase store) {
        this.store = store;
    }

    @Override
    public void run() {
        try {
            storedException = store.getOneStoredException();
            // An empty store ends the chain: nothing is sent and no callback fires.
            if (storedException == null) {
                return;
            }
            String url = formatRecord(storedException);
            new StoredExceptionSendCallback(this).sendData(url);
        } catch (Throwable t) {
            OdkPlayerLogger.error("SendStoredExceptionJob", t);
        }
    }

    private String formatRecord(StoredException record) {
        return HandleExceptionJob.buildUrl(record.getName(), record.getTime(), record.getType());
    }

    private StoredException getStoredException() {
        return storedException;
    }

    private static class StoredExceptionSendCallback extends ReportSender {

        private final SendStoredExceptionJob job;

        private StoredExceptionSendCallback(SendStoredExceptionJob job) {
            this.job = job;
        }

        @Override
        public void onSuccess() {
            OdkPlayerLogger.debug("send one stored exception " + job.getStoredException() + " successful");
            ExceptionReportManager manager = ExceptionReportManager.getInstance(null);
            // 发送成功，将保存的该条异常删掉
            manager.deleteException(job.getStoredException());
            // 接着发送数据库中的异常
            manager.sendStoredExceptions();
        }

        @Override
        public void onFailure() {
            OdkPlayerLogger.debug("send one stored exception " + job.getStoredException() + " failed");
            ExceptionReportManager.getInstance(null).onSendFailed(job.getStoredException());
        }
    }
}
