/*
 * Names every thread of the default download pool Download_Task. It keeps the builder it was
 * created with, but newThread does not read it.
 */
package download.core.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class DownloadThreadFactory implements ThreadFactory {

    public final DownloadExecutor.DownloadExecutorBuilder config;

    public DownloadThreadFactory(DownloadExecutor.DownloadExecutorBuilder config) {
        this.config = config;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r, "Download_Task");
    }
}
