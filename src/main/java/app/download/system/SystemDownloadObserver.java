/*
 * Watches the Android DownloadManager content URI and turns each change into progress and state
 * events for one SystemDownloadTask's record. The task creates it with a Handler, so onChange runs
 * on that handler's looper. After enqueueing, the task sets the download id and registers the
 * observer, and cancel unregisters it. Each change queries the wrapper for downloaded bytes, total
 * size and status, then updates the SystemTask record. DownloadImpl is told only about values that
 * actually changed.
 */
package app.download.system;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.os.Handler;

import com.tencent.videolite.android.download.meta.DownloadState;

import app.core.AppContext;
import app.download.impl.task.SystemTask;
import app.download.observer.DownloadImpl;

class SystemDownloadObserver extends ContentObserver {

    private SystemDownloadTask task;
    private DownloadManagerWrapper query;
    /**
     * Id of the enqueued system download. It stays 0 until setDownloadId is called, and every
     * change is ignored until then.
     */
    private long downloadId;

    public SystemDownloadObserver(SystemDownloadTask task, Handler handler) {
        super(handler);

        this.query = task.getDownloadManager();
        this.task = task;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void register() {
        try {
            // Registered with notifyForDescendants set to true, so changes to rows under the URI
            // also trigger onChange. A failed registration is swallowed and no updates arrive.
            AppContext.getContext().getContentResolver()
                    .registerContentObserver(DownloadManagerWrapper.contentUri, true, this);
        } catch (Exception e) {
            // ignore.
        }
    }

    public void unregister() {
        try {
            AppContext.getContext().getContentResolver().unregisterContentObserver(this);
        } catch (Exception e) {
            // ignore.
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        if (isInvalid()) {
            return;
        }

        // The wrapper returns three values in fixed slots: downloaded bytes, total size, then the
        // DownloadManager status code.
        int[] state = query.queryProgress(downloadId);
        int downloadedBytes = state[0];
        int totalSize = state[1];
        int status = state[2];

        SystemTask info = (SystemTask) task.getRecord();

        // toState() writes the reason into the shared constant, so the previous one is kept first.
        DownloadState oldState = info.getState();
        int oldReason = oldState != null ? oldState.reason : 0;
        DownloadState newState = toState(status);
        // Progress is sent when the downloaded count moves, or when a known total (not -1) differs
        // from the stored one. If the byte count moved, the total is stored even when it is -1.
        if (downloadedBytes != info.getDownloadedSize() || totalSize != -1 && totalSize != info.getTotalSize()) {
            info.setDownloadedSize(downloadedBytes);
            info.setTotalSize(totalSize);
            DownloadImpl.getInstance().dispatchProgressChange(
                    info.getUrl(), downloadedBytes, totalSize, info);
        }

        // The state alone can't tell paused from failed, because both map to PAUSE, so reasons are
        // compared too. For example, an old PAUSE with reason 204 and a FAILED status give PAUSE
        // with reason 202, and the change is dispatched.
        if (oldState != newState || oldReason != newState.reason) {
            info.setState(newState);

            if (newState == DownloadState.FINISH) {
                // The file path is queried only on a change to FINISH, and it is stored before
                // observers are told.
                String result = query.queryFilePath(downloadId);
                info.setFilePath(result);
            }

            DownloadImpl.getInstance().dispatchStateChange(info.getUrl(), info.getState(), info);
        }

    }

    /**
     * Maps DownloadManager status codes to app states. Pending, paused and failed also set a
     * reason on the shared constant (102, 204 and 202). Running and successful leave the reason
     * untouched, and any other code becomes WAITING.
     */
    private DownloadState toState(int status) {
        switch (status) {
            case DownloadManager.STATUS_PENDING: {
                DownloadState state = DownloadState.WAITING;
                state.reason = 102;
                return state;
            }
            case DownloadManager.STATUS_RUNNING:
                return DownloadState.DOWNLOADING;
            case DownloadManager.STATUS_PAUSED: {
                DownloadState state = DownloadState.PAUSE;
                state.reason = 204;
                return state;
            }
            case DownloadManager.STATUS_FAILED: {
                DownloadState state = DownloadState.PAUSE;
                state.reason = 202;
                return state;
            }
            case DownloadManager.STATUS_SUCCESSFUL:
                return DownloadState.FINISH;
        }
        return DownloadState.WAITING;
    }

    private boolean isInvalid() {
        // The observer counts as invalid until it has a DownloadManager wrapper and a non-zero
        // download id.
        if (query == null || downloadId == 0L) {
            return true;
        }

        return false;
    }
}
