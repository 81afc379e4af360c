/*
 * Filters broadcasts down to connectivity changes, asks ConnectivityManager for the active network
 * and reports one of two codes to the current listener.
 */
package com.tencent.falco.base.downloader.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.download.client.NetworkStateListener;

/**
 * Tells its listener about connectivity changes: 100 when the network is gone, 0 when one is
 * connected.
 */
public class NetworkReceiver extends BroadcastReceiver {
    public static final int NETWORK_NONE = 100;
    public static final int NETWORK_CONNECTED = 0;

    private NetworkStateListener listener;

    /** Sets the listener. */
    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    /** Drops the listener. */
    public void removeListener() {
        this.listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // Copying the field once means a removeListener between the null check and the call cannot
        // cause a null dereference.
        NetworkStateListener current = listener;
        if (current == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network and a network that is not yet connected all count
        // as NETWORK_NONE.
        current.onReceive(info != null && info.isConnected() ? NETWORK_CONNECTED : NETWORK_NONE);
    }
}
