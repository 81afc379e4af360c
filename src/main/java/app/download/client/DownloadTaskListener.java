/*
 * Translates download engine callbacks into calls on the HalleyDownloader's listener, which
 * DownLoadServiceCenter sets through setListener. Only the Mainloop callbacks forward events; the
 * Subloop ones only log. Failed, paused, pending and started send states 1, 4, 3 and 6, while
 * detected and received become onProgress calls. Completion is not reported here: it starts a
 * FileCheckTask in the background, which later reports state 0 or 1 through ReportResultTask.
 */
package app.download.client;

import com.tencent.halley.downloader.DownloaderTask;
import com.tencent.halley.downloader.DownloaderTaskListener;

import app.common.TaskScheduler;
import app.download.util.DownLoadLog;

public class DownloadTaskListener implements DownloaderTaskListener{
    public final HalleyDownloader downloader;

    public DownloadTaskListener(HalleyDownloader halleyDownloader){
        this.downloader = halleyDownloader;
    }

    @Override
    public void onTaskCompletedMainloop(DownloaderTask task) {
        // The file check touches the disk, so it runs on a background thread; the center treats
        // states 0, 1 and 5 as final and drops the url then.
        TaskScheduler.postToBackground(new FileCheckTask(this,task));
    }

    @Override
    public void onTaskCompletedSubloop(DownloaderTask task) {
        DownLoadLog.info("txDownLoader", "DownLoaderImp onTaskCompletedSubloop url:" + task.getUrl());
    }

    @Override
    public void onTaskDetectedMainloop(DownloaderTask task) {
        // Each forward checks the listener first, so events arriving while none is set are
        // dropped.
        if (HalleyDownloader.getListener(downloader) != null) {
            // Reports the total length with percent and speed fixed at 0.
            HalleyDownloader.getListener(downloader).onProgress(task.getUrl(), task.getTotalLength(), 0, 0);
        }
    }

    @Override
    public void onTaskDetectedSubloop(DownloaderTask task) {
        DownLoadLog.info("txDownLoader", "DownLoaderImp onTaskDetectedSubloop url:" + task.getUrl());
    }

    @Override
    public void onTaskFailedMainloop(DownloaderTask task) {
        if (HalleyDownloader.getListener(downloader) != null) {
            // The center answers state 1 by notifying every registered client and removing the
            // url.
            HalleyDownloader.getListener(downloader).onDownloadStateChanged(1, task.getUrl(), task.getSavePath(), task.getFailCode());
        }
    }

    @Override
    public void onTaskFailedSubloop(DownloaderTask task) {
        DownLoadLog.info("txDownLoader", "DownLoaderImp onTaskFailedSubloop url:" + task.getUrl());
    }

    @Override
    public void onTaskPausedMainloop(DownloaderTask task) {
        if (HalleyDownloader.getListener(downloader) != null) {
            HalleyDownloader.getListener(downloader).onDownloadStateChanged(4, task.getUrl(), task.getSavePath(), task.getFailCode());
        }
    }

    @Override
    public void onTaskPausedSubloop(DownloaderTask task) {
        DownLoadLog.info("txDownLoader", "DownLoaderImp onTaskPausedSubloop url:" + task.getUrl());
    }

    @Override
    public void onTaskPendingMainloop(DownloaderTask task) {
        if (HalleyDownloader.getListener(downloader) != null) {
            // Pending and started take the save path from the downloader's own task, not from the
            // task passed to the callback.
            HalleyDownloader.getListener(downloader).onDownloadStateChanged(3, task.getUrl(), HalleyDownloader.getTask(downloader).getSavePath(), task.getFailCode());
        }
    }

    @Override
    public void onTaskReceivedMainloop(DownloaderTask task) {
        if (HalleyDownloader.getListener(downloader) != null) {
            HalleyDownloader.getListener(downloader).onProgress(task.getUrl(), task.getTotalLength(), task.getPercentage(), task.getRealTimeSpeed());
        }
    }

    @Override
    public void onTaskReceivedSubloop(DownloaderTask task) {
        DownLoadLog.info(
                "txDownLoader",
                "DownLoaderImp onTaskReceivedSubloop url:" + task.getUrl() + " length:" + task.getTotalLength()
                        + " percent:" + task.getPercentage() + " speed:" + task.getRealTimeSpeed());
    }

    @Override
    public void onTaskStartedMainloop(DownloaderTask task) {
        if (HalleyDownloader.getListener(downloader) != null) {
            HalleyDownloader.getListener(downloader).onDownloadStateChanged(6, task.getUrl(), HalleyDownloader.getTask(downloader).getSavePath(), task.getFailCode());
        }
    }

    @Override
    public void onTaskStartedSubloop(DownloaderTask task) {
        DownLoadLog.info("txDownLoader", "DownLoaderImp onTaskStartedSubloop url:" + task.getUrl());
    }

}
