/*
 * Runs 5 seconds after startService; if launching is still set, it clears it and, when no service
 * is bound, starts another bind, which posts a fresh check.
 */
package app.download.client;

import app.download.util.DownLoadLog;

public class StartServiceTask implements Runnable {

    public final DownLoadServiceClient client;

    public StartServiceTask(DownLoadServiceClient client){
        this.client = client;
    }

    @Override
    public void run() {
        if (DownLoadServiceClient.getLaunching(client).get()) {
            DownLoadServiceClient.getLaunching(client).set(false);
            if (!client.isServiceBound()) {
                DownLoadLog.error("txDownLoader", "start service fail");
                client.startService();
            }
        }
    }
}
