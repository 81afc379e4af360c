/*
 * Forwards connectivity callbacks to NetworkMonitor; both onAvailable and onLost ignore the given
 * Network and make the monitor re-read the active network through its own stored context.
 */
package com.tencent.odk.client.service.task;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkChangeCallback(NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.updateCurrentNetwork(NetworkMonitor.getContext(monitor));
    }

    @Override
    public void onLost(Network network) {
        monitor.updateCurrentNetwork(NetworkMonitor.getContext(monitor));
    }
}
