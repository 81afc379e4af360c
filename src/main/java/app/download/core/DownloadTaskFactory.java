/*
 * Supplies the module's task factory; every request becomes an HttpDownloadTask bound to the given
 * executor context, with no choice of task type per request.
 */
package app.download.core;

import download.core.executor.DownloadExecutor;
import download.core.params.DownloadParams;
import app.download.schedule.DownloadTask;
import app.download.schedule.TaskFactory;
import app.download.core.http.HttpDownloadTask;

public final class DownloadTaskFactory implements TaskFactory {

    @Override
    public DownloadTask create(DownloadExecutor context, DownloadParams request) {
        return new HttpDownloadTask(context, request);
    }
}
