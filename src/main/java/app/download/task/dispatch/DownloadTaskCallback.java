/*
 * Receives the executor's lifecycle callbacks for each DownloadTask and turns them into record
 * state changes and DownloadNotifier events. A handler derives the key from the task's request
 * through module storage and fetches the DownloadRecord from the manager's single record store. It
 * then sets the state, hands the record back to the store and notifies, action before state change
 * where both are sent. In onPaused, onFinished, onError and onFailed, a missing record becomes an
 * error dispatched through DownloadManager.dispatchAction. In onProgress, onAttached and
 * onException it becomes a new ERROR record with NO_RECORD, and onStarted creates a queued record
 * instead.
 */
package app.download.task.dispatch;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import download.module.DownloadModule;
import download.command.DownloadCommandQueue;
import download.command.PauseCommand;
import app.download.notify.DownloadNotifier;
import download.core.params.DownloadResult;
import app.download.schedule.ConcurrencyLimit;
import app.download.schedule.DownloadTask;
import app.download.schedule.TaskCallback;
import app.video.base.lib.module.download.record.model.DownloadRecord;

public class DownloadTaskCallback extends TaskCallback {
    /**
     * Set once from DownloadManager's field initialiser. Every store accessor and dispatchAction
     * call goes through it.
     */
    public final DownloadManager manager;

    public DownloadTaskCallback(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStarted(DownloadTask task) {
        // The same storage key that DownloadApiImpl.findTask compares against.
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getWaitingStore(this.manager).getRecord(taskKey);
        // A task with no record yet gets one built from its request in QUEUE_WAITING with SUCCESS,
        // which is then added. An existing record only has its state changed and is handed back to
        // the store.
        if (record == null) {
            record = DownloadManager.getNewTaskStore(this.manager).updateRecord(task.getRequest(), DownloadStateV2.QUEUE_WAITING, DownloadErrorCode.SUCCESS);
            DownloadManager.getQueueStore(this.manager).addRecord(record);
        } else {
            record.state = DownloadStateV2.QUEUE_WAITING;
            DownloadManager.getRefreshStore(this.manager).deleteRecord(record);
        }
        DownloadResult downloadResult = new DownloadResult(true, DownloadErrorCode.SUCCESS);
        // Both branches report an ADD action and then the QUEUE_WAITING state, each with the
        // session's success flag.
        DownloadNotifier.getInstance().notifyAction(DownloadV2Action.ADD, downloadResult, record, task.getSession().success);
        DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.QUEUE_WAITING, DownloadErrorCode.SUCCESS, record, task.getSession().success);
    }

    @Override
    public void onPaused(DownloadTask task) {
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        // When the module needs wifi and the request does not ignore network state, the task is
        // not reported as downloading. Instead, a PauseCommand moves it to PAUSE_WAIT_FOR_WIFI.
        if (DownloadModule.needWifiForDownload() && task.getRequest() != null && !task.getRequest().isNeedIgnoreNetState()) {
            PauseCommand pauseCommand = new PauseCommand(taskKey, DownloadStateV2.PAUSE_WAIT_FOR_WIFI, DownloadManager.getWifiStore(this.manager));
            DownloadCommandQueue.getInstance().enqueue(pauseCommand);
        } else {
            DownloadRecord record = DownloadManager.getResumeStore(this.manager).getRecord(taskKey);
            if (record == null) {
                // A missing record is reported through dispatchError as a failed START with
                // NO_RECORD.
                DownloadManager.dispatchAction(this.manager, DownloadV2Action.START, DownloadErrorCode.NO_RECORD, taskKey);
                return;
            }
            // The old resumeSupported is read before being forced to true. A record seen with
            // false gets FIRST_DOWNLOADING now, and the next time it takes this path it gets
            // DOWNLOADING.
            boolean isResumed = record.resumeSupported;
            record.state = DownloadStateV2.DOWNLOADING;
            record.resumeSupported = true;
            DownloadManager.getResumedStore(this.manager).deleteRecord(record);
            DownloadResult downloadResult = new DownloadResult(true, DownloadErrorCode.SUCCESS);
            DownloadNotifier.getInstance().notifyAction(DownloadV2Action.START, downloadResult, record, task.getSession().success);
            if (isResumed)
                DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.DOWNLOADING,
                        DownloadErrorCode.SUCCESS, record, task.getSession().success);
            else
                DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.FIRST_DOWNLOADING,
                        DownloadErrorCode.SUCCESS, record, task.getSession().success);
        }
    }

    @Override
    public void onFinished(DownloadTask task) {
        // A null task is reported as a PAUSE failure with STOP_TASK_NOT_FOUND under the key
        // "none".
        if (task == null) {
            DownloadManager.dispatchAction(this.manager, DownloadV2Action.PAUSE, DownloadErrorCode.STOP_TASK_NOT_FOUND, "none");
            return;
        }
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getPauseStore(this.manager).getRecord(taskKey);
        if (record == null) {
            DownloadManager.dispatchAction(this.manager, DownloadV2Action.PAUSE, DownloadErrorCode.NO_RECORD, taskKey);
            return;
        }
        // The final state comes from the task session, so this one handler serves whatever action
        // ended the task. A DELETE state removes the record by key; any other state goes back to
        // the store.
        record.state = task.getSession().state;
        if (record.state == DownloadStateV2.DELETE) {
            DownloadManager.getDeleteStore(manager).removeRecord(record.key); // 直接删除
        } else
            DownloadManager.getStoppedStore(manager).deleteRecord(record);
        DownloadResult downloadResult = new DownloadResult(true,DownloadErrorCode.SUCCESS);
        DownloadNotifier.getInstance().notifyAction(
                task.getSession().action, downloadResult, record, task.getSession().success);
        DownloadNotifier.getInstance().notifyStateChanged(task.getSession().state,
                DownloadErrorCode.SUCCESS, record, task.getSession().success);
    }

    @Override
    public void onError(DownloadErrorCode code, DownloadTask task) {
        if (task == null) {
            DownloadManager.dispatchAction(this.manager, DownloadV2Action.START, code, "none");
            return;
        }
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getErrorStore(this.manager).getRecord(taskKey);
        if (record == null) {
            DownloadManager.dispatchAction(this.manager, DownloadV2Action.START, DownloadErrorCode.NO_RECORD, taskKey);
            return;
        }
        // DownloadApiImpl.startTask sends EXECUTE_TASK_EXECUTED when the task was already
        // executed. In that case the record stays DOWNLOADING and that state is notified; any
        // other code marks it ERROR.
        if (code.equals(DownloadErrorCode.EXECUTE_TASK_EXECUTED))
            record.state = DownloadStateV2.DOWNLOADING;
        else
            record.state = DownloadStateV2.ERROR;
        DownloadManager.getErrorUpdateStore(this.manager).deleteRecord(record);
        // The result is built with true even though it carries the error code.
        DownloadResult downloadResult = new DownloadResult(true, code);
        DownloadNotifier.getInstance().notifyAction(
                DownloadV2Action.START, downloadResult, record, task.getSession().success);
        if (code.equals(DownloadErrorCode.EXECUTE_TASK_EXECUTED))
            DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.DOWNLOADING, code, record, task.getSession().success);
        else
            DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.ERROR, code, record, task.getSession().success);
    }

    /**
     * 暂停时有错
     */
    @Override
    public void onFailed(DownloadErrorCode code, DownloadTask task) {
        // Reached from DownloadApiImpl.pauseTask when no task matches. Failures here are reported
        // as PAUSE actions, and a null task again uses the key "none".
        if (task == null) {
            DownloadManager.dispatchAction(this.manager, DownloadV2Action.PAUSE, DownloadErrorCode.STOP_TASK_NOT_FOUND, "none");
            return;
        }
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getFailedStore(this.manager).getRecord(taskKey);
        if (record == null) {
            DownloadManager.dispatchAction(this.manager, DownloadV2Action.PAUSE, DownloadErrorCode.NO_RECORD, taskKey);
            return;
        }
        // The state changes on the record, is written to the store and is notified.
        record.state = DownloadStateV2.ERROR;
        DownloadManager.getFailedStore(this.manager).deleteRecord(record);
        DownloadResult downloadResult = new DownloadResult(true, code);
        DownloadNotifier.getInstance().notifyAction(
                DownloadV2Action.PAUSE, downloadResult, record, task.getSession().success);
        DownloadNotifier.getInstance().notifyStateChanged(
                DownloadStateV2.ERROR, code, record, task.getSession().success);
    }

    /**
     * 当任务下载进度变化时被调用
     */
    @Override
    public void onProgress(long downloadedFileSize, long totalSize, long speed, DownloadTask task) {
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getProgressStore(this.manager).getRecord(taskKey);
        if (record == null) {
            // Progress for a task with no record creates an ERROR record with NO_RECORD from the
            // request and notifies that state instead. The progress values are dropped.
            record = DownloadManager.getCreateStore(this.manager).updateRecord(task.getRequest(), DownloadStateV2.ERROR, DownloadErrorCode.NO_RECORD);
            DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.ERROR, DownloadErrorCode.NO_RECORD, record, false);
            return;
        }
        record.state = DownloadStateV2.DOWNLOADING;
        // The downloaded size is kept both on the record and in its params.
        record.downloadedFileSize = downloadedFileSize;
        record.params.setDownloadedFileSize(downloadedFileSize);
        // The total is filled in only while params still hold 0 and the callback gives a positive
        // size. For example, with 0 stored and 5000 passed it becomes 5000, and later totals are
        // ignored.
        if (record.params.totalFileSize() == 0 && totalSize > 0)
            record.params.setTotalFileSize(totalSize);
        // The fields above change on every call. The store write and the progress notification
        // happen only when the manager's throttle reports its interval elapsed.
        if (DownloadManager.getThrottle(this.manager).isIntervalElapsed()) {
            DownloadManager.getSaveStore(manager).deleteRecord(record);
            DownloadNotifier.getInstance().notifyProgress(taskKey, downloadedFileSize, speed, record);
        }
    }

    @Override
    public void onAttached(ConcurrencyLimit limit, DownloadTask task) {
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getLookupStore(this.manager).getRecord(taskKey);
        if (record == null) {
            record = DownloadManager.getFallbackStore(this.manager).updateRecord(task.getRequest(), DownloadStateV2.ERROR, DownloadErrorCode.NO_RECORD);
            DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.ERROR, DownloadErrorCode.NO_RECORD, record, false);
            return;
        }
        // Marks the record FINISH and notifies only the state change, with the success flag false
        // and no action event.
        record.state = DownloadStateV2.FINISH;
        DownloadManager.getFinishStore(this.manager).deleteRecord(record);
        DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.FINISH, DownloadErrorCode.SUCCESS, record, false);
    }

    @Override
    public void onException(DownloadErrorCode code, DownloadTask task, Throwable e) {
        String taskKey = DownloadModule.getStorage().getKey(task.getRequest());
        DownloadRecord record = DownloadManager.getFailStore(this.manager).getRecord(taskKey);
        // As in onProgress, an unknown task gets a new ERROR record with NO_RECORD rather than a
        // dispatched error.
        if (record == null) {
            record = DownloadManager.getCreateErrorStore(this.manager).updateRecord(task.getRequest(), DownloadStateV2.ERROR, DownloadErrorCode.NO_RECORD);
            DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.ERROR, DownloadErrorCode.NO_RECORD, record, false);
            return;
        }
        // A known record becomes ERROR, and the given code is notified as a state change only,
        // without an action event.
        record.state = DownloadStateV2.ERROR;
        DownloadManager.getExceptionStore(manager).deleteRecord(record);
        DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.ERROR, code, record, false);
    }
}
