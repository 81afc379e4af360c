/*
 * Keeps a process-wide view of whether the device is on Wi-Fi, on mobile data or offline, and
 * tells registered listeners when that changes. The singleton is built on the first getInstance
 * call, reads the active network once, then subscribes to system changes: a NetworkChangeCallback
 * on Android 6 and later, and a NetworkChangeReceiver broadcast before that. Every path funnels
 * into updateCurrentNetwork, which moves networkState by compare-and-set and notifies listeners
 * only on a real transition. isNetworkReady adds a throttled re-check of the offline state in case
 * an event was missed.
 */
package com.tencent.odk.client.service.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 新网络监控器，当版本 >= 等同于android 6 时，使用registerNetworkCallback实现
 * 在<android 6环境下，继续使用原API
 */
public class NetworkMonitor {

    /**
     * Volatile, so the double-checked locking in getInstance cannot publish a partly built
     * monitor.
     */
    public static volatile NetworkMonitor instance;

    // 网络状态：1 wifi，2 移动网络，3 无网络
    public volatile AtomicInteger networkState = new AtomicInteger(3);
    /**
     * Time in milliseconds of the last updateCurrentNetwork call, set even when that call fails;
     * isNetworkReady uses it to throttle re-checks.
     */
    public volatile long lastUpdateTime = 0l;

    // 上下文
    public Context context;

    /**
     * Copy-on-write, so listeners can be added while notifyListeners iterates on another thread.
     */
    public CopyOnWriteArrayList<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Created during field initialisation, before the constructor body runs, so it already exists
     * when registerNetworkListener registers it on older platforms.
     */
    public BroadcastReceiver receiver = new NetworkChangeReceiver(this);

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public NetworkMonitor(Context context) {
        // 优先使用application context，为空时使用传入的context
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        // The state is read once before registering, so the first callbacks compare against a real
        // value instead of the initial offline value 3.
        updateCurrentNetwork(this.context);
        registerNetworkListener(this.context);
    }

    /**
     * 获取监控器使用的上下文
     */
    public static Context getContext(NetworkMonitor monitor) {
        return monitor.context;
    }

    /**
     * 获取网络监控器
     *
     * @param context 应用上下文
     * @return 网络监控器
     */
    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                // Only the first caller's context is used; contexts passed on later calls are
                // ignored.
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    /**
     * 更新当前网络状态
     */
    public void updateCurrentNetwork(Context ctx) {
        // oldState is the expected value for every compareAndSet below; if another thread changed
        // the state meanwhile, the set fails and no listener is notified, leaving that thread's
        // transition in place.
        int oldState = networkState.get();
        boolean connected = false;
        try {
            if (!DeviceInfo.hasPermission(ctx, Manifest.permission.INTERNET)
                    || !DeviceInfo.hasPermission(ctx, Manifest.permission.ACCESS_NETWORK_STATE)) {
                OdkLogger.error("can not get the permission of android.permission.ACCESS_WIFI_STATE");
            } else {
                ConnectivityManager manager
                        = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    String typeName = info.getTypeName();
                    if (typeName != null) {
                        connected = true;
                        // Any connected type whose name does not contain MOBILE is treated as
                        // Wi-Fi (state 1).
                        if (typeName.contains("MOBILE")) {
                            if (oldState != 2 && networkState.compareAndSet(oldState, 2)) {
                                notifyListeners(oldState, 2);
                            }
                        } else if (oldState != 1 && networkState.compareAndSet(oldState, 1)) {
                            notifyListeners(oldState, 1);
                        }
                    }
                }
            }
        } catch (Throwable thr) {
            OdkLogger.error("updateCurrentNetwork", thr);
            connected = false;
        } finally {
            // Stamped in finally, so a failed query still restarts the 60-second throttle in
            // isNetworkReady.
            lastUpdateTime = System.currentTimeMillis();
        }
        // 未取得可用网络时切换为无网络状态
        if (!connected && oldState != 3 && networkState.compareAndSet(oldState, 3)) {
            notifyListeners(oldState, 3);
        }
    }

    /**
     * 注册网络监听器 android 6.0 及以上使用networkCallback ，以下使用广播
     */
    @SuppressLint("NewApi")
    private void registerNetworkListener(Context ctx) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConnectivityManager manager
                        = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest request = new NetworkRequest.Builder().build();
                manager.registerNetworkCallback(request, new NetworkChangeCallback(this));
            } else {
                ctx.registerReceiver(receiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } catch (Throwable thr) {
            // Registration errors are only logged; the state then changes only through
            // isNetworkReady re-checks or direct updateCurrentNetwork calls.
            OdkLogger.error("registerNetworkCallback", thr);
        }

    }

    /**
     * 确认当前是否wifi网络
     */
    public boolean isWifiNetwork() {
        return networkState.get() == 1;
    }

    /**
     * 确认当前是否移动网络
     *
     * @return true 当前是移动网络
     */
    public boolean isMobileNetwork() {
        return networkState.get() == 2;
    }

    /**
     * 检查网络是否可用
     *
     * @return true 网络可用
     */
    public boolean isNetworkReady() {
        // 此处若判断为无网络状态，则需要防止网络状态未及时更新，
        // 手动更新一下后再判断
        if (networkState.get() == 3) {
            // 无网络60秒以上，需要更新网络状态
            if (System.currentTimeMillis() - lastUpdateTime >= 1000 * 60) {
                // Example: with the last update at 0 s, a check at 30 s returns false without
                // querying, while a check at 61 s re-queries and may return true.
                updateCurrentNetwork(context);
            }
            // 更新后都无网络，判为无网络
            return networkState.get() != 3;
        }
        return true;
    }

    /**
     * 添加网络状态变化监听
     */
    public void addListener(NetworkStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * 通知监听器
     */
    private void notifyListeners(int lastState, int newState) {
        // Listeners run synchronously, in registration order, on the thread that detected the
        // change.
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onNetworkStateChanged(lastState, newState);
        }
    }
}
