/*
 * Maps key-based controller calls onto the live DownloadTask objects held by the executor's
 * dispatcher. Each override resolves the key with findTask before acting. On a miss, the error
 * code goes to the executor's speed calculator. DownloadManager sets that calculator to its
 * DownloadTaskCallback, so a miss ends up as a listener notification.
 */
package app.download.task.dispatch;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;

import e.n.E.a.e.view.StringUtils;
import app.trace.Trace;
import download.module.DownloadModule;
import download.core.DownloadController;
import download.core.executor.DownloadExecutor;
import download.core.params.DownloadActionState;
import app.download.schedule.DownloadTask;

/**
 * Routes controller callbacks to the DownloadTask whose request key matches. deleteTask resumes it,
 * startTask starts it and pauseTask restores it. When no task matches, the speed calculator is told
 * and nothing is thrown.
 */
public class DownloadApiImpl extends DownloadController {
    public DownloadApiImpl(DownloadExecutor executor) {
        super(executor);
    }

    @Override
    public void deleteTask(String downloadKey, DownloadActionState actionState) {
        DownloadTask found = findTask(downloadKey);
        if (found != null)
            found.resume(actionState);
        else {
            Trace.trace("Download_Api", "resume", "task is null, key="+downloadKey);
            // Passing null as the task makes DownloadTaskCallback.onError report a failed START
            // under the key "none".
            executor.getSpeedCalculator().onError(DownloadErrorCode.RESUME_TASK_NOT_FOUND, null);
        }
    }

    @Override
    public void startTask(String downloadKey, DownloadActionState actionState) {
        DownloadTask target = findTask(downloadKey);
        if (target == null) {
            Trace.trace("Download_Api", "resume", "task is null, key="+downloadKey);
            executor.getSpeedCalculator().onError(DownloadErrorCode.RESUME_TASK_NOT_FOUND, null);
            return;
        }
        // An already executed task is not run again. Passing EXECUTE_TASK_EXECUTED with the task
        // makes onError keep the record in DOWNLOADING rather than ERROR.
        if (target.isExecuted()){
            executor.getSpeedCalculator().onError(DownloadErrorCode.EXECUTE_TASK_EXECUTED, target);
            return;
        }
        target.execute(actionState);
    }

    @Override
    public void pauseTask(String downloadKey, DownloadActionState actionState) {
        DownloadTask target = findTask(downloadKey);
        if (target != null)
            target.restore(actionState);
        else {
            Trace.trace("Download_Api", "stop", "task is null, key="+downloadKey);
            // This miss goes to onFailed, which reports it as a PAUSE action rather than START.
            executor.getSpeedCalculator().onFailed(DownloadErrorCode.STOP_TASK_NOT_FOUND, null);
        }
    }

    /**
     * Left empty, so the onStop call that the record callbacks make for each record through
     * DownloadControllerHolder does nothing with this controller.
     */
    @Override
    public void onStop() {

    }

    /**
     * @param downloadKey 通过此key来匹配是否为同一个任务
     */
    public final DownloadTask findTask(String downloadKey) {
        // Scans a snapshot of the dispatcher's tasks and recomputes each key from its request
        // through module storage. The first match wins, and null means no task has that key.
        for (DownloadTask task : executor.getDispatcher().snapshot()) {
            String keyCalculated = DownloadModule.getStorage().getKey(task.getRequest());
            if (StringUtils.isStringEqual(keyCalculated, downloadKey))
                return task;
        }
        return null;
    }
}
