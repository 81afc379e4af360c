/*
 * Tracks whether the device has a connected active network and tells registered Flusher listeners
 * when the connection returns. The state lives in connected and is refreshed by
 * updateCurrentNetwork. That runs at construction, on each platform network change, and, while
 * offline, from isConnected at most once per minute. Only a change from disconnected to connected
 * triggers a flush. One shared instance is created lazily with double-checked locking.
 */
package com.tencent.odk.player.client.service.send;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitor {
    public Context context;

    public AtomicBoolean connected = new AtomicBoolean(false);

    public volatile long lastCheckTime = 0;

    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);

    public NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        // The state is read once before listening, so isConnected has a real value before the
        // first change event arrives.
        updateCurrentNetwork(this.context);
        registerNetworkListener(this.context);
    }

    @SuppressLint("NewApi")
    private void registerNetworkListener(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                cm.registerNetworkCallback(new NetworkRequest.Builder().build(), new NetworkChangeCallback(this));
            } else {
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(networkReceiver, intentFilter);
            }
        } catch (Throwable e) {
            OdkPlayerLogger.error("registerNetworkCallback", e);
        }
    }

    public void updateCurrentNetwork(Context context) {
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = conn.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                // Only the thread that flips false to true gets to notify, so concurrent updates
                // flush the listeners once per reconnection.
                if (connected.compareAndSet(false, true)) {
                    notifyListeners();
                }
                return;
            }
        } catch (Throwable e) {
            OdkPlayerLogger.error("updateCurrentNetwork", e);
        } finally {
            // The finally block also runs on the early return, so every check, successful or not,
            // refreshes lastCheckTime.
            lastCheckTime = System.currentTimeMillis();
        }
        // Reached when there is no connected network or the query threw, so an error counts as
        // offline.
        connected.compareAndSet(true, false);
    }

    public static volatile NetworkMonitor instance;

    public static NetworkMonitor getInstance(Context ctx) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor(ctx);
                }
            }
        }
        return instance;
    }

    public boolean isConnected() {
        if (!connected.get()) {
            long now = System.currentTimeMillis();
            // Example: lastCheckTime 1000 and now 50000 give 49000 ms, under 60000, so the cached
            // false is returned without a query. At now 61000 the difference is 60000 and it
            // re-queries.
            if (now - lastCheckTime >= 60000) {
                updateCurrentNetwork(context);
            }
            return connected.get();
        }
        return true;
    }

    private void notifyListeners() {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            Flusher listener = (Flusher) listeners.get(i);
            listener.flush();
        }
    }

    public void addListener(Flusher flusher) {
        if (flusher == null) {
            return;
        }
        listeners.add(flusher);
    }
}
