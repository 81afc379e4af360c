// Stand-in for the outside Halley downloader SDK (com.tencent.halley.downloader), written from
// its callers: a task's events, each given once on the main thread (Mainloop) and once on the
// download thread (Subloop).
package com.tencent.halley.downloader;

public interface DownloaderTaskListener {
    void onTaskPendingMainloop(DownloaderTask task);

    void onTaskStartedMainloop(DownloaderTask task);

    void onTaskStartedSubloop(DownloaderTask task);

    void onTaskDetectedMainloop(DownloaderTask task);

    void onTaskDetectedSubloop(DownloaderTask task);

    void onTaskReceivedMainloop(DownloaderTask task);

    void onTaskReceivedSubloop(DownloaderTask task);

    void onTaskPausedMainloop(DownloaderTask task);

    void onTaskPausedSubloop(DownloaderTask task);

    void onTaskFailedMainloop(DownloaderTask task);

    void onTaskFailedSubloop(DownloaderTask task);

    void onTaskCompletedMainloop(DownloaderTask task);

    void onTaskCompletedSubloop(DownloaderTask task);
}
