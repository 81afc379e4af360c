/*
 * Delivers one action result to listeners as a runnable that DownloadNotifier.notifyAction posts
 * through ThreadUtils. When run, it calls onActionResult on each current listener that
 * DownloadNotifier.matches accepts for this record and force flag.
 */
package app.download.notify;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import download.core.controller.AbstractDownloadListener;

import download.core.params.DownloadResult;

import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.List;

public class ActionTask implements Runnable {
    public final DownloadNotifier notifier;
    public final DownloadRecord task;
    public final DownloadV2Action action;
    public final DownloadResult result;
    public final boolean force;

    public ActionTask(
            DownloadNotifier notifier,
            DownloadRecord task,
            boolean force,
            DownloadV2Action action,
            DownloadResult result
    ) {
        this.notifier = notifier;
        this.task = task;
        this.force = force;
        this.action = action;
        this.result = result;
    }

    @Override
    public void run() {
        List<AbstractDownloadListener> l = notifier.getListeners();
        // Walks from the last index down to the first, so listeners that registered later are
        // called first.
        for (int i = l.size() - 1; i >= 0; i--) {
            AbstractDownloadListener listener = l.get(i);
            if (DownloadNotifier.shouldNotify(notifier, listener, task, force)) {
                listener.onActionResult(action, result, task);
            }
        }
    }
}
