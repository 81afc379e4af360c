/*
 * Owns the download executor and the controller built over it, and turns app-level requests into
 * queued commands, background record queries and listener notifications. The constructor wires the
 * executor's speed calculator to a DownloadTaskCallback, so executor events flow back through it
 * into the record store and DownloadNotifier. Start and delete go onto the shared
 * DownloadCommandQueue. Network changes and task restoration load every record on the module's
 * configured executor and hand the list to a listener that pauses, restarts or recreates tasks.
 * All the static store accessors return the one record manager given to the constructor.
 */
package app.download.task.dispatch;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import app.device.util.Throttle;
import download.module.DownloadCallback;
import download.module.DownloadModule;
import download.command.DeleteCommand;
import download.command.DownloadCommandQueue;
import download.command.StartCommand;
import download.core.DownloadController;
import download.core.DownloadControllerHolder;
import download.core.executor.DownloadExecutor;
import download.core.controller.AbstractDownloadListener;
import app.download.notify.DownloadNotifier;
import download.core.params.DownloadResult;
import app.download.schedule.TaskCallback;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import app.video.base.lib.module.download.record.listener.RecordListener;
import app.video.base.lib.module.download.record.listener.RecordsListener;
import app.video.base.lib.module.download.record.model.DownloadRecord;

import java.util.concurrent.ExecutorService;

public class DownloadManager extends DownloadCallback {
    /**
     * Gates how often DownloadTaskCallback.onProgress writes the record and notifies progress.
     * Between elapsed intervals, only the in-memory record changes.
     */
    public Throttle throttle = new Throttle(100L);

    /**
     * Field initialisers run after super(recordHandler) and before the constructor body, so this
     * callback already exists when the builder receives it below. It only keeps the reference to
     * this manager.
     */
    public TaskCallback taskCallback = new DownloadTaskCallback(this);

    public DownloadController downloadApi;

    public DownloadManager(DownloadRecordManager recordHandler){
        super(recordHandler);
        DownloadExecutor.DownloadExecutorBuilder builder = new DownloadExecutor.DownloadExecutorBuilder();
        // The configured executor is cast to ExecutorService, so any other type fails here with a
        // ClassCastException.
        builder.executor((ExecutorService) DownloadModule.requireConfig().getExecutor(1));
        builder.speedCalculator(taskCallback);
        // Concurrency is taken from the resolver's task limit once, when the manager is built.
        builder.concurrency(DownloadModule.getResolver().getTaskLimit());
        DownloadExecutor executor = builder.build();
        downloadApi = new DownloadApiImpl(executor);
        // Publishing the controller lets code that goes through DownloadControllerHolder reach
        // this instance, such as the record callbacks' onStop calls.
        DownloadControllerHolder.setController(downloadApi);
    }

    /**
     * This and every other Store accessor below return the same task field: the record manager
     * passed to the constructor. The different names only mark the call site, so a change made
     * through one is seen through all.
     */
    public static DownloadRecordManager getErrorStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getPauseWifiStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getWifiStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getFallbackStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getProgressStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getErrorUpdateStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getExceptionStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getFailStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getFailedStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getCreateErrorStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getSaveStore(DownloadManager manager) {
        return manager.task;
    }

    public static Throttle getThrottle(DownloadManager manager) {
        return manager.throttle;
    }

    public static DownloadRecordManager getCreateStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getRefreshStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getWaitingStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getResumeStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getResumedStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getQueueStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getLookupStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getFinishStore(DownloadManager manager) {
        return manager.task;
    }

    /**
     * Gives RestoreTasksCallback the controller, so recreated tasks run on this manager's
     * executor.
     */
    public static DownloadController getDownloadApi(DownloadManager manager) {
        return manager.downloadApi;
    }

    public static DownloadRecordManager getPauseStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getNewTaskStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getStoppedStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getDeleteStore(DownloadManager manager) {
        return manager.task;
    }

    /**
     * Static entry used by DownloadTaskCallback; it forwards its arguments to dispatchError in the
     * same order.
     */
    public static void dispatchAction(DownloadManager manager, DownloadV2Action action, DownloadErrorCode error, String key) {
        manager.dispatchError(action, error, key);
    }

    public static DownloadRecordManager getTaskLookupStore(DownloadManager manager) {
        return manager.task;
    }

    public static DownloadRecordManager getListStore(DownloadManager manager) {
        return manager.task;
    }

    public void startTask(String key) {
        // Start goes through the command queue with the record store rather than straight to the
        // controller. PauseOnNetworkCallback restarts tasks through this method.
        StartCommand startCommand = new StartCommand(key, this.task);
        DownloadCommandQueue.getInstance().enqueue(startCommand);
    }

    @Override
    public void deleteTask(String key) {
        DeleteCommand deleteCommand = new DeleteCommand(key, this.task);
        DownloadCommandQueue.getInstance().enqueue(deleteCommand);
    }

    @Override
    public void onNetworkChanged() {
        // A fresh listener is made for each network change, and pause or restart is decided only
        // once all records have loaded.
        PauseOnNetworkCallback listener = new PauseOnNetworkCallback(this);
        queryAllRecords(listener);
    }

    @Override
    public void restoreTasks() {
        // Restoration runs the same all-records query, but its listener recreates tasks instead of
        // pausing or restarting them.
        RestoreTasksCallback listener = new RestoreTasksCallback(this);
        queryAllRecords(listener);
    }

    @Override
    public void queryRecord(String key, RecordListener<DownloadRecord> callback) {
        // The lookup runs inside GetTaskRunnable on the configured executor, so the callback fires
        // from there and not from this call.
        DownloadModule.requireConfig().execute(new GetTaskRunnable(this, key, callback));
    }

    public void queryAllRecords(RecordsListener<DownloadRecord> callback) {
        DownloadModule.requireConfig().execute(new TaskListRunnable(this, callback));
    }

    @Override
    public void registerListener(AbstractDownloadListener downloadListener) {
        DownloadNotifier.getInstance().addListener(downloadListener);
    }

    public final void dispatchError(final DownloadV2Action action, final DownloadErrorCode error, String key) {
        // The result is marked unsuccessful here, whereas the handlers in DownloadTaskCallback
        // pass true even when carrying an error code.
        DownloadResult downloadResult = new DownloadResult(false, error);
        DownloadRecord record = task.updateRecordState(key, DownloadStateV2.ERROR, error);
        record.key = key;

        // Notification follows the store update, action first and then the ERROR state change. The
        // last argument is false where callers that have a task pass its session's success flag.
        DownloadNotifier.getInstance().notifyAction(action, downloadResult, record, false);
        DownloadNotifier.getInstance().notifyStateChanged(DownloadStateV2.ERROR, error, record, false);
    }
}
