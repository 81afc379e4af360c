/*
 * Runnable that queryAllRecords hands to the configured executor. When run, it loads every record
 * from the manager's store in one call and delivers the list to the listener, where
 * PauseOnNetworkCallback or RestoreTasksCallback does its work.
 */
package app.download.task.dispatch;

import app.video.base.lib.module.download.record.listener.RecordsListener;
import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.List;

public class TaskListRunnable implements Runnable {
    public final DownloadManager manager;
    public final RecordsListener<DownloadRecord> callback;

    public TaskListRunnable(DownloadManager manager, RecordsListener<DownloadRecord> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<DownloadRecord> records = DownloadManager.getListStore(this.manager).getAllRecords();
        // With no listener, the loaded list is simply dropped.
        if (callback != null)
            callback.onRecordsLoaded(records);
    }
}
