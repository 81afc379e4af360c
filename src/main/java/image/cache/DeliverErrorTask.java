package image.cache;

/**
 * Reports code -2 with the exception text of a failed download.
 */
public class DeliverErrorTask implements Runnable {

    public final DownloadTask2 task;
    public final String message;

    public DeliverErrorTask(DownloadTask2 task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        ShareFileUtil.DownloadListener callback = task.callback;
        if (callback != null) {
            callback.onError(-2, message);
        }
    }
}
