/*
 * Posted through TaskScheduler when a download fails, it reports a failed check to the
 * downloader's current result listener.
 */
package app.download.rely;

public class DownloadFailedTask implements Runnable {
    public final RelyDownloadListener info;

    public DownloadFailedTask(RelyDownloadListener info) {
        this.info = info;
    }

    @Override
    public void run() {
        RelyDownloader.getCallback(info.manager).onCheckResult(false, "download failed...");
    }
}
