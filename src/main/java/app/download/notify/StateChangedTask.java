/*
 * Delivers a state change and its error code, posted by DownloadNotifier.notifyStateChanged, to
 * listeners. When run, it walks the notifier's listeners from last to first and calls
 * onStateChanged on each one that DownloadNotifier.matches accepts for this record and the stored
 * force flag.
 */
package app.download.notify;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import download.core.controller.AbstractDownloadListener;

import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.List;

public class StateChangedTask implements Runnable {
    public final DownloadNotifier notifier;
    public final DownloadRecord task;
    public final DownloadStateV2 state;
    public final DownloadErrorCode errorCode;
    public final boolean force;

    public StateChangedTask(
            DownloadNotifier notifier,
            DownloadRecord task,
            boolean force,
            DownloadStateV2 state,
            DownloadErrorCode errorCode
    ) {
        this.notifier = notifier;
        this.task = task;
        this.force = force;
        this.state = state;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        List<AbstractDownloadListener> l = notifier.getListeners();
        for (int i = l.size() - 1; i >= 0; i--) {
            AbstractDownloadListener listener = l.get(i);
            // When force is true, selection depends only on each listener's cancelable flag, not
            // on its name or silent flag.
            if (DownloadNotifier.shouldNotify(notifier, listener, task, force)) {
                listener.onStateChanged(state, errorCode, task);
            }
        }
    }
}
