/*
 * Carries one progress update, keyed by download URL, from a download listener to the downloader's
 * result listener as a posted task.
 */
package app.download.rely;

public class DownloadProgressTask implements Runnable {
    public final RelyDownloadListener info;
    public final String name;
    public final int percent;

    public DownloadProgressTask(RelyDownloadListener info, String name, int percent) {
        this.info = info;
        this.name = name;
        this.percent = percent;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is created, so it reaches whichever
        // listener start stored last.
        RelyDownloader.getCallback(info.manager).onProgress(name, percent);
    }
}
