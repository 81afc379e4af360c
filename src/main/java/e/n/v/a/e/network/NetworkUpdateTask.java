package e.n.v.a.e.network;

import rtc.live.sdk.core.common.DeviceInfo2;

/**
 * Refreshes network state once on the shared pool, right after the receiver is registered.
 */
public class NetworkUpdateTask implements Runnable {

    public final NetworkMonitor2 monitor;

    public NetworkUpdateTask(NetworkMonitor2 monitor){
        this.monitor=monitor;
    }

    @Override
    public void run() {
        DeviceInfo2.updateNetworkState(NetworkMonitor2.getContext(monitor));
    }
}
