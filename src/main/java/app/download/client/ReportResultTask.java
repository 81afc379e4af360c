/*
 * Runs on the main thread to report the file check. Code 0 becomes state 0 with the task's own
 * fail code; any other code becomes state 1 carrying that code, for example -5006.
 */
package app.download.client;

public class ReportResultTask implements Runnable{
    public final FileCheckTask owner;
    public final int code;

    public ReportResultTask(FileCheckTask fileCheckTask,int code){
        this.owner = fileCheckTask;
        this.code = code;
    }

    @Override
    public void run() {
        if (HalleyDownloader.getListener(owner.listener.downloader) != null) {
            int state = 1;
            if (0 == code) {
                state = 0;
            }
            HalleyDownloader.getListener(owner.listener.downloader).onDownloadStateChanged(state, owner.task.getUrl(), HalleyDownloader.getFilePath(owner.listener.downloader), this.code == 0 ? owner.task.getFailCode() : this.code);
        }
    }

}
