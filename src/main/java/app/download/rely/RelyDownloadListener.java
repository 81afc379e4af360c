/*
 * One instance per dependency file is passed to ConfigService.fetch, and it turns download events
 * into downloader state and posted tasks. Each success appends a path to the downloader's shared
 * list. When that count reaches the number of RelyInfo entries, the name leaves the downloading
 * queue and a SecureChecker run begins with a RelyCheckCallback. Failures, progress and state 4
 * are each posted through TaskScheduler to the downloader's current listener.
 */
package app.download.rely;

import app.common.TaskScheduler;
import app.download.check.SecureChecker;
import app.download3.RelyInfo;
import app.live.api.config.ConfigListener;

public class RelyDownloadListener implements ConfigListener {
    public final RelyDownloader manager;
    public final RelyInfo info;

    public RelyDownloadListener(RelyDownloader relyDownloader, RelyInfo relyInfo) {
        this.manager = relyDownloader;
        this.info = relyInfo;
    }

    @Override
    public void onSuccess(String url, String savePath) {
        RelyDownloader.getLogger(manager).i("SoRelyChecker", "success: " + url + ", savePath: " + savePath);
        RelyDownloader.getDownloadedPaths(manager).add(savePath);
        // Completion is decided by count alone. With three files, the third onSuccess starts the
        // check, and a repeated success for the same URL would also be counted.
        if (RelyDownloader.getDownloadedPaths(manager).size() == RelyDownloader.getRelyInfos(manager).size()) {
            RelyDownloader.getDownloadingQueue().remove(RelyDownloader.getRelyName(manager));
            // 全部下载完成
            SecureChecker checker = new SecureChecker(RelyDownloader.getRelyInfos(manager), RelyDownloader.getOptions(manager), RelyDownloader.getLogger(manager));
            checker.startCheck(new RelyCheckCallback(this));
        }
    }

    @Override
    public void onFail(int errorCode, String originUri, String filePath) {
        RelyDownloader.getLogger(manager).i("SoRelyChecker", "onFail: " + originUri + ", savePath: " + filePath + ", errorCode: " + errorCode);
        // Removing the name lets start be called again for the same rely; downloadedPaths is left
        // as is until that next start clears it.
        RelyDownloader.getDownloadingQueue().remove(RelyDownloader.getRelyName(manager));
        TaskScheduler.post(new DownloadFailedTask(this));
    }

    @Override
    public void onProgress(String downloadUri, long total, int percent, int speed) {
        RelyDownloader.getLogger(manager).i("SoRelyChecker", "onProgress: " + downloadUri + ", totalLength: " + total + ", percent: " + percent + ", speed: " + speed);
        TaskScheduler.post(new DownloadProgressTask(this, downloadUri, percent));
    }

    @Override
    public void onDownloadStateChanged(int state, String downloadUri, String filePath, int errorCode) {
        // Only state 4 leads to a callback; every other state is only logged.
        RelyDownloader.getLogger(manager).i("SoRelyChecker", "onDownloadStateChanged: , state: " + state + ", url: " + downloadUri + ", savePath: " + filePath + ", errorCode: " + errorCode);
        // 状态 4 时通知网络错误
        if (state == 4) {
            TaskScheduler.post(new NetErrorTask(this));
        }
    }
}
