package image.cache;

import android.os.Handler;

import java.io.File;

/**
 * Downloads on the thread that runs it, then posts exactly one result task. Callbacks therefore
 * always run on the handler's thread.
 */
public final class DownloadTask2 implements Runnable {

    public final String url;
    public final String cacheToDir;
    public final Handler handler;
    public final ShareFileUtil.DownloadListener callback;

    public DownloadTask2(String url,
                  String cacheToDir,
                  Handler handler,
                  ShareFileUtil.DownloadListener callback) {
        this.url = url;
        this.cacheToDir = cacheToDir;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            File file = ShareFileUtil.downloadImage(url, cacheToDir);

            if (file != null) {
                handler.post(new DeliverFileTask(this, file));
            } else {
                handler.post(new NullUrlTask(this));
            }
        } catch (final Exception e) {
            final String message = e.toString();
            handler.post(new DeliverErrorTask(this, message));
        }
    }


}
