/*
 * Ties receiver registration to app visibility. Entering the foreground registers a receiver if
 * none is held, and entering the background unregisters it and clears the field so the next
 * foreground registers again.
 */
package net.syrovel;

import com.tencent.videolite.android.basicapi.net.NetworkMonitorReceiver;

import app.network.AppSwitchListeners;
import app.startup2.AppInitializer;

public final class NetworkSwitchListener
        implements AppSwitchListeners.SwitchListener {
    @Override
    public void onSwitchFront() {
        if (NetworkManager.getReceiver() == null) {
            NetworkManager.startMonitoring();
        }

    }

    @Override
    public void onSwitchBackground() {
        if (NetworkManager.getReceiver() != null) {
            AppInitializer.getAppContext().unregisterReceiver(NetworkManager.getReceiver());
            NetworkManager.setReceiver((NetworkMonitorReceiver) null);
        }
    }
}
