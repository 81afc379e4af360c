package download.core;

import download.core.executor.DownloadExecutor;
import download.core.params.DownloadActionState;

/**
 * Receives download lifecycle events by key; the executor given here is also reachable through
 * getExecutor.
 */
public abstract class DownloadController {

    public DownloadExecutor executor;

    public DownloadController(DownloadExecutor executor) {
        this.executor = executor;
    }

    public DownloadExecutor getExecutor() {
        return executor;
    }

    public abstract void pauseTask(String key, DownloadActionState actionState);

    /**
     * Unlike the task methods, onStop carries no key or action state.
     */
    public abstract void onStop();

    public abstract void startTask(String key, DownloadActionState actionState);

    public abstract void deleteTask(String key, DownloadActionState actionState);


    /**
     * Starts (or starts again) the task of the key; its implementation is startTask.
     */
    public void requestStart(String key, DownloadActionState actionState) {
        startTask(key, actionState);
    }

    /**
     * Parks the task of the key in the paused queue; its implementation is pauseTask.
     */
    public void requestPause(String key, DownloadActionState actionState) {
        pauseTask(key, actionState);
    }

    /**
     * Takes the task of the key out of every queue; its implementation is deleteTask.
     */
    public void requestDelete(String key, DownloadActionState actionState) {
        deleteTask(key, actionState);
    }
}
