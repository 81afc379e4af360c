/*
 * Runs after the channel service disconnects: it fails the host's pending tasks with code 528,
 * pauses 500 ms, then restarts the service when the host's disconnect count is negative.
 */
package wns.client;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import wns.log.WnsLogger;

public class DisconnectRunnable implements Runnable {

    public final WnsServiceHost host;

    public DisconnectRunnable(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        WnsLogger.warn("WnsClient", "Service is disconnected, just callback queued request");
        WnsServiceHost.failPendingTasksWith(this.host, 528);

        try {
            // An interruption cuts the pause short and is ignored; the restart check still runs.
            Thread.sleep(500);
        } catch (InterruptedException e) {
        }

        // Restarts only when the disconnect count is negative; a failure is logged, not thrown.
        if (WnsServiceHost.disconnectCountOf(this.host) < 0) {
            try {
                WnsServiceHost.startServiceFor(this.host, WnsServiceHost.Reason.Restart);
            } catch (Exception e) {
                WnsLogger.errorWithCause("WnsClient", "startService(Reason.Restart) exception  :", e);
            }
        }
    }

}
