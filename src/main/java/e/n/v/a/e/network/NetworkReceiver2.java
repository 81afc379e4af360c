package e.n.v.a.e.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards only CONNECTIVITY_ACTION intents to its monitor. Other actions delivered here are
 * ignored.
 */
public class NetworkReceiver2 extends BroadcastReceiver {

    public final NetworkMonitor2 monitor;

    public NetworkReceiver2(NetworkMonitor2 monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkMonitor2.isConnectivityChange(monitor, intent)) {
            NetworkMonitor2.handleNetworkChange(monitor,context, intent);
        }
    }
}
