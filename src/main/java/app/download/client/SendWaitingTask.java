/*
 * Drains pendingTasks one info per run on the "SEND_TASK" thread, reposting itself while the queue
 * is non-empty.
 */
package app.download.client;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import app.common.TaskScheduler;
import app.download.util.DownLoadLog;

public class SendWaitingTask implements Runnable{
    public final DownLoadServiceClient client;

    public SendWaitingTask(DownLoadServiceClient downLoadServiceClient){
        this.client = downLoadServiceClient;
    }

    @Override
    public void run() {
        // With no bound service nothing is sent and no repost happens; onServiceConnected posts
        // this task again.
        if (client.isServiceBound()) {
            // poll can return null when an earlier posted run already took the last item.
            DownLoadInfo info = DownLoadServiceClient.getPendingTasks(client).poll();
            if ((info != null)) {
                DownLoadServiceClient.sendToService(client, info);
            }
            DownLoadLog.info("txDownLoader", "send  waiting task...info=" + info);

            if (!DownLoadServiceClient.getPendingTasks(client).isEmpty()) {
                TaskScheduler.postToThread(this, "SEND_TASK");
            }
        }
    }
}
