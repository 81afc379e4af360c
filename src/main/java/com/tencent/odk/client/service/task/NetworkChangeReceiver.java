/*
 * Broadcast receiver that NetworkMonitor registers below Android 6; each connectivity broadcast
 * makes the monitor re-read the network state using the receiving context.
 */
package com.tencent.odk.client.service.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public NetworkChangeReceiver(NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.updateCurrentNetwork(context);
    }
}
