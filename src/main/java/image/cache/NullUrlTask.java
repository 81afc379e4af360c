package image.cache;

/**
 * Reports code -1 when downloadImage returned no file.
 */
public class NullUrlTask implements Runnable {

    public final DownloadTask2 task;

    public NullUrlTask(DownloadTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        ShareFileUtil.DownloadListener callback = task.callback;
        if (callback != null) {
            callback.onError(-1, "url maybe is null");
        }
    }
}
