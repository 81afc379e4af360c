/*
 * Posted when a download reports state 4, it tells the downloader's current listener that the
 * check failed with a network error.
 */
package app.download.rely;

public class NetErrorTask implements Runnable {
    public final RelyDownloadListener info;

    public NetErrorTask(RelyDownloadListener info) {
        this.info = info;
    }

    @Override
    public void run() {
        RelyDownloader.getCallback(info.manager).onCheckResult(false, "net error!");
    }
}
