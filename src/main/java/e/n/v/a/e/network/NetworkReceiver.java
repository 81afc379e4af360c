/*
 * Forwards connectivity broadcasts to its NetworkMonitor: onReceive ignores any intent whose
 * action is not CONNECTIVITY_ACTION and passes the rest to the monitor's dispatch.
 */
package e.n.v.a.e.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkReceiver extends BroadcastReceiver {

    public final NetworkMonitor monitor;

    public NetworkReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkMonitor.isConnectivityChange(monitor, intent)) {
            NetworkMonitor.handleNetworkChange(monitor,context, intent);
        }
    }
}
