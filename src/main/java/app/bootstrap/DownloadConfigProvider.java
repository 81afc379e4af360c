/*
 * Supplies the download module's task factory choices: whether system downloads are used, whether
 * a url takes the P2P route, and which task wrapper is built for each task type.
 */
package app.bootstrap;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.applicationconfig.DownloadHelper;

import app.download.impl.DownloadModule;
import app.download.impl.task.HttpTask;
import app.download.impl.task.P2pTask;
import app.download.impl.task.SystemTask;
import app.core.AppContext;
import app.download.request.DownloadTaskInfo;
import app.download.http.HttpDownloadTask;
import app.download.system.SystemDownloadTask;

public final class DownloadConfigProvider implements DownloadModule.TaskFactory {
    @Override
    public boolean isSystemDownloadSupported() {
        // Release builds always return false. In debug builds, debugDownloadType 0 or 1 gives
        // false, 2 gives true, and any other value gives false; for example 2 gives true and 5
        // gives false.
        if (AppContext.isDebug()) {
            int downloadType = DownloadHelper.debugDownloadType.getValue();
            if (downloadType != 0 && downloadType != 1) {
                return downloadType == 2;
            }
        }
        return false;
    }

    @Override
    public boolean isP2pUrl(String url) {
        // Debug builds ask DownloadHelper.canUseP2p and release builds ask isDefaultDownload; the
        // answer is returned unchanged.
        boolean canUseP2p;
        if (AppContext.isDebug()) {
            canUseP2p = DownloadHelper.canUseP2p(url);
        } else {
            canUseP2p = DownloadHelper.isDefaultDownload(url);
        }
        return canUseP2p;
    }

    @Override
    @NonNull
    public DownloadTaskInfo createSystemTask(SystemTask task) {
        // Wraps the module's system task in a SystemDownloadTask; createHttpTask below does the
        // same with HttpDownloadTask.
        return new SystemDownloadTask(task);
    }

    @Override
    @NonNull
    public DownloadTaskInfo createHttpTask(HttpTask task) {
        return new HttpDownloadTask(task);
    }

    @Override
    @NonNull
    public DownloadTaskInfo createP2pTask(P2pTask task) {
        return null;
    }
}
