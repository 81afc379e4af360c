/*
 * Carries one progress update, posted by DownloadNotifier.notifyProgress, to the listeners that
 * match the record. When run, it passes the id, both byte counts and the total file size from the
 * record's params to each matching listener's onProgress, newest listener first.
 */
package app.download.notify;

import download.core.controller.AbstractDownloadListener;

import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.List;

public class ProgressTask implements Runnable {
    public final DownloadRecord task;
    public final DownloadNotifier notifier;
    public final String taskId;
    public final long downloaded;
    public final long total;

    public ProgressTask(
            DownloadNotifier notifier,
            DownloadRecord task,
            String taskId,
            long downloaded,
            long total
    ) {
        this.notifier = notifier;
        this.task = task;
        this.taskId = taskId;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        List<AbstractDownloadListener> l = notifier.getListeners();
        for (int i = l.size() - 1; i >= 0; i--) {
            AbstractDownloadListener listener = l.get(i);
            // The force flag is fixed to false, so only silent listeners or a listener whose name
            // equals the record key get progress.
            if (DownloadNotifier.shouldNotify(notifier, listener, task, false)) {
                listener.onProgress(taskId, downloaded, total, task.params.totalFileSize());
            }
        }
    }
}
