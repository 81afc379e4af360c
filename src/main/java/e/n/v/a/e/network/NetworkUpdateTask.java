/*
 * Runnable that refreshes NetworkState's network info once; run never reads the monitor it holds.
 */
package e.n.v.a.e.network;

import wns.network.state.NetworkState;

public class NetworkUpdateTask implements Runnable {

    public final NetworkMonitor monitor;

    public NetworkUpdateTask(NetworkMonitor monitor){
        this.monitor=monitor;
    }

    @Override
    public void run() {
        NetworkState.updateNetworkInfo();
    }
}
