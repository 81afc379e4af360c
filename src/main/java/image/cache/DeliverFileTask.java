package image.cache;

import java.io.File;

/**
 * Posted to the handler, so onSuccess runs on the handler's thread. A null callback is ignored.
 */
public class DeliverFileTask implements Runnable {

    public final DownloadTask2 task;
    public final File file;

    public DeliverFileTask(DownloadTask2 task, File file) {
        this.task = task;
        this.file = file;

    }

    @Override
    public void run() {
        ShareFileUtil.DownloadListener callback = task.callback;
        if (callback != null) {
            callback.onSuccess(file);
        }
    }
}
