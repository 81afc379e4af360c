/*
 * Registers a connectivity receiver on the application context in onCreate and passes each real
 * change to every listener as a disconnected flag and a Wi-Fi flag. onDestroy unregisters the
 * receiver and drops the listeners. The copy-on-write list lets listeners be added or removed
 * during a dispatch without disturbing the loop in progress.
 */
package app.live.service.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.common.NetworkUtils;
import app.live.api.process.ProcessInfo;
import app.live.request.OnNetworkChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of each connectivity change after onCreate: whether the network is gone and
 * whether it is Wi-Fi. The state already present when the receiver is registered is not told.
 */
public class NetworkStateService implements ProcessInfo {
    public final List<OnNetworkChangeListener> listeners = new CopyOnWriteArrayList<>();
    public Context context;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isInitialStickyBroadcast() is true for the copy Android replays on registration;
            // returning here keeps that replay from reaching listeners as a change.
            if (isInitialStickyBroadcast() || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            dispatchNetworkChange();
        }
    };

    @Override
    public void onCreate(Context context) {
        this.context = context.getApplicationContext();
        this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        // The null check keeps a second onDestroy, or one without onCreate, from calling
        // unregisterReceiver, which throws for a receiver that is not registered.
        if (context != null) {
            context.unregisterReceiver(receiver);
            context = null;
        }
        listeners.clear();
    }

    @Override
    public void addListener(OnNetworkChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnNetworkChangeListener listener) {
        listeners.remove(listener);
    }

    public void dispatchNetworkChange() {
        boolean isDisconnect = !NetworkUtils.isNetworkAvailable(context);
        // Wi-Fi is checked only when connected, so a disconnect always reports (true, false).
        boolean isWifi = !isDisconnect && NetworkUtils.isWifi(context);
        for (OnNetworkChangeListener listener : listeners) {
            listener.onNetWorkChange(isDisconnect, isWifi);
        }
    }
}
