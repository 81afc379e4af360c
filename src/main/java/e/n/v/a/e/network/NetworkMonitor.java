/*
 * Listens for Android connectivity broadcasts and keeps NetworkState's network info current. One
 * lazily created shared instance owns a NetworkReceiver bound to itself. start registers that
 * receiver on the application context once and queues a NetworkUpdateTask on the shared pool for
 * an initial refresh. Each matching broadcast passes through the static helpers into
 * dispatchNetworkChange, which calls the optional listener and then refreshes NetworkState.
 */
package e.n.v.a.e.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import wns.network.state.NetworkState;
import app.live.util.Logger2;
import e.n.v.a.e.thread.ThreadPoolManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitor {

    //标志是否已注册网络广播接收者
    public static AtomicBoolean registered;

    /**
     * Application context captured by start; null until start has run with a non-null context.
     */
    public Context appContext;
    public NetworkChangeListener listener;
    public BroadcastReceiver receiver;


    /**
     * Builds the receiver bound to this instance and resets the static registered flag to false.
     */
    public NetworkMonitor() {
        receiver = new NetworkReceiver(this);
        registered = new AtomicBoolean(false);
    }

    public static NetworkMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 初始化广播接收器
     */
    public void start(@NonNull Context context) {
        if (registered.get()) {
            //广播接收者已经注册过,忽略
            return;
        }
        if (context == null) {
            //广播接收者上下文为null,忽略
            return;
        }
        // Keeps the application context rather than the caller's, so the registration does not
        // hold on to a shorter-lived component.
        appContext = context.getApplicationContext();
        //注册广播接收者
        registerReceiver();
        //设置已注册标志
        registered.set(true);
        // Refreshes NetworkState once on a pool thread, so start does not wait for it.
        ThreadPoolManager.getInstance().getExecutor().execute(new NetworkUpdateTask(this));
    }


    public final void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            // A failed registration is only logged; start still sets registered to true
            // afterwards.
            appContext.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            Logger2.error("RTCBroadcastReceiver", e.getMessage());
        }
        Logger2.info("RTCBroadcastReceiver", "receiver : register broadcast receivers");
    }

    /**
     * Listener exceptions propagate to the receiver, while failures in the NetworkState refresh
     * are caught and logged.
     */
    public final void dispatchNetworkChange(Context context, Intent intent) {
        Logger2.info("RTCBroadcastReceiver", "receiver : network changes");
        NetworkChangeListener listener = this.listener;
        if (listener != null) {
            listener.onNetworkChanged(context);
        }
        try {
            NetworkState.updateNetworkInfo();
        } catch (Throwable e) {
            Logger2.error("RTCBroadcastReceiver", "receiver : update network changes , exception :" + e);
        }
    }

    public final boolean isConnectivityAction(final Intent intent) {
        return ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction());
    }

    public static void handleNetworkChange(NetworkMonitor networkMonitor, Context context, Intent intent) {
        networkMonitor.dispatchNetworkChange(context, intent);
    }

    public static boolean isConnectivityChange(NetworkMonitor networkMonitor, Intent intent){
        return networkMonitor.isConnectivityAction(intent);
    }
    public static Context getContext(NetworkMonitor monitor){
        return monitor.appContext;
    }

    /**
     * Class-holder idiom: the instance is built on the first getInstance call, guarded by the
     * JVM's thread-safe class initialisation.
     */
    private static class InstanceHolder {
        public static NetworkMonitor instance = new NetworkMonitor();

        public static NetworkMonitor getInstance() {
            return instance;
        }
    }
}
