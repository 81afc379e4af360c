/*
 * Connectivity broadcast receiver registered below API 23. Every broadcast makes the monitor
 * re-query the active network using the receiving context.
 */
package com.tencent.odk.player.client.service.send;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public NetworkChangeReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.updateCurrentNetwork(context);
    }
}
