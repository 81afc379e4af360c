/*
 * Registers the broadcast receiver that feeds connectivity changes into AppNetworkUtils, and keeps
 * it in a static field that NetworkSwitchListener reads and clears. init registers once per
 * process behind a double-checked volatile flag. startMonitoring registers unconditionally and is
 * what the switch listener calls on returning to the foreground.
 */
package net.syrovel;

import android.content.Context;
import android.content.IntentFilter;

import com.tencent.videolite.android.basicapi.net.NetworkMonitorReceiver;

import app.log.Logger2;
import app.network.AppSwitchListeners;
import app.network.StackTraceUtils;
import app.startup2.AppInitializer;

public class NetworkManager {
    public static volatile boolean initialized = false;
    public static  NetworkMonitorReceiver receiver;
    public static  AppSwitchListeners.SwitchListener switchListener = new NetworkSwitchListener();

    public static NetworkMonitorReceiver getReceiver() {
        return receiver;
    }

    public static void startMonitoring() {
        registerReceiverV21if21();
    }

    /**
     * Creates a new receiver on each call and overwrites the field; NetworkSwitchListener checks
     * getReceiver before calling this. Registration uses AppInitializer's context, not any context
     * argument.
     */
    public static void registerReceiverV21if21() {
        receiver = new NetworkMonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        AppInitializer.getAppContext().registerReceiver(receiver, filter);
    }

    public static NetworkMonitorReceiver setReceiver( NetworkMonitorReceiver receiver) {
        NetworkManager.receiver = receiver;
        return receiver;
    }

    public static void init(Context context) {
        if (!NetworkManager.initialized) {
            synchronized(NetworkManager.class) {
                // A failed registration is only logged and still sets initialized, so init does
                // not retry it.
                if (!NetworkManager.initialized) {
                    try {
                        registerReceiverV21if21();
                    } catch (Exception ex) {
                        Logger2.info("NetworkManager", StackTraceUtils.getStackTraceString(ex));
                    }

                    initialized = true;
                }
            }
        }

    }
}
