/*
 * Runnable that queryRecord hands to the module's configured executor. When run, it reads the
 * record for its key from the manager's record store and passes it to the listener.
 */
package app.download.task.dispatch;

import app.video.base.lib.module.download.record.listener.RecordListener;
import app.video.base.lib.module.download.record.model.DownloadRecord;

public class GetTaskRunnable implements Runnable {
    public final DownloadManager manager;
    public final String taskKey;
    public final RecordListener<DownloadRecord> callback;

    public GetTaskRunnable(DownloadManager manager, String taskKey, RecordListener<DownloadRecord> callback) {
        this.manager = manager;
        this.taskKey = taskKey;
        this.callback = callback;
    }

    @Override
    public void run() {
        DownloadRecord record = DownloadManager.getTaskLookupStore(this.manager).getRecord(taskKey);
        // With no listener, the lookup still runs but its result is discarded.
        if (callback != null)
            callback.onRecordLoaded(record);
    }
}
