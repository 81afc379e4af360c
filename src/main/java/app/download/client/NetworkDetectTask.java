/*
 * Repeats a network check after the center pauses all downloads on a lost connection.
 * DownLoadServiceCenter.onReceive resets the retry count and schedules the first run after 1
 * second; each failed run raises the count and reschedules with a longer delay.
 */
package app.download.client;

import app.common.TaskScheduler;
import app.download.util.DownLoadLog;
import app.download.util.DownloadEnv;

public class NetworkDetectTask implements Runnable{
    public final DownLoadServiceCenter center;

    public NetworkDetectTask(DownLoadServiceCenter center){
        this.center = center;
    }

    @Override
    public void run() {
        // retries the network check with growing delays, cancels all tasks after the last attempt
        if (DownloadEnv.isNetworkAvailable(DownLoadServiceCenter.getContext(center))) {
            // When isWifi returns false, nothing is resumed and no further check is scheduled.
            if (DownloadEnv.isWifi()) {
                DownLoadServiceCenter.resumeAllTasks(center);
                DownLoadLog.error("txDownLoader", "DetectNetWork network restore ,and is wifi resume donwnload!!");
            }
        } else {
            int interval;
            // Retry counts 0, 1 and 2 give waits of 3, 5 and 8 seconds, so checks fall at about 1,
            // 4, 9 and 17 seconds; a fourth failure, at count 3, cancels every task and resets the
            // count.
            if (DownLoadServiceCenter.getRetryCount(center) == 0) {
                DownLoadLog.error("txDownLoader", "DetectNetWork 2 time wait 3s to detect");
                interval = 3000;
            } else if (DownLoadServiceCenter.getRetryCount(center) == 1) {
                DownLoadLog.error("txDownLoader", "DetectNetWork 3 time wait 5s to detect");
                interval = 5000;
            } else if (DownLoadServiceCenter.getRetryCount(center) == 2) {
                DownLoadLog.error("txDownLoader", "DetectNetWork 4 time wait 8s to detect");
                interval = 8000;
            } else {
                DownLoadServiceCenter.setRetryCount(center, 0);
                DownLoadServiceCenter.cancelAllTasks(center);
                DownLoadLog.error("txDownLoader", "DetectNetWork retry time over 4!!!!!");
                TaskScheduler.removeCallbacks(DownLoadServiceCenter.getDetectTask(center));
                return;
            }
            DownLoadServiceCenter.incrementRetryCount(center);
            TaskScheduler.postDelayed(center, DownLoadServiceCenter.getDetectTask(center), interval);
        }
    }
}
