/*
 * Posted by RelyCheckCallback to deliver the final result, possibly turned to false by a failed
 * unzip, to the downloader's result listener.
 */
package app.download.rely;

public class ResultNotifyTask implements Runnable {
    public final RelyCheckCallback owner;
    public final boolean success;
    public final String message;

    public ResultNotifyTask(RelyCheckCallback owner, boolean success, String message) {
        this.owner = owner;
        this.success = success;
        this.message = message;
    }

    @Override
    public void run() {
        RelyDownloader.getCallback(owner.info.manager).onCheckResult(success, message);
    }
}
