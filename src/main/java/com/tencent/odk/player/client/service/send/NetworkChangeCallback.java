/*
 * Network callback registered on API 23 and later. Both a network appearing and one being lost
 * make the monitor re-query the active network with its stored context.
 */
package com.tencent.odk.player.client.service.send;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkChangeCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.updateCurrentNetwork(monitor.context);
    }

    @Override
    public void onLost(Network network) {
        monitor.updateCurrentNetwork(monitor.context);
    }
}
