/*
 * Tracks a network quality level and shows a toast for it through the LiveContext. startMonitoring
 * registers the monitor with TaskScheduler as a lifecycle listener, and refreshTask is a
 * LossRateCheckTask built around this monitor. The static accessors let outside code read the
 * context, host and level, set the level and trigger the toast.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import android.content.Context;

import app.common.TaskScheduler;
import app.live.context.LiveContext;
import app.media.push.LossRateCheckTask;

public class NetworkMonitor implements TaskScheduler.LifecycleListener {
    public Context context;
    /**
     * Starts at LV3, the level that showNetworkToast treats as recovered.
     */
    public NetworkState networkState = NetworkState.NETWORK_STATE_LV3;
    public Runnable refreshTask = new LossRateCheckTask(this);
    public LiveContext uiHost;

    public enum NetworkState {
        NETWORK_STATE_LV0,
        NETWORK_STATE_LV1,
        NETWORK_STATE_LV2,
        NETWORK_STATE_LV3
    }

    public void onNetworkChanged() {
    }

    public NetworkMonitor(Context context, LiveContext liveContext) {
        this.uiHost = liveContext;
        this.context = context;
    }

    public static LiveContext getUiHost(NetworkMonitor monitor) {
        return monitor.uiHost;
    }

    public static Context getContext(NetworkMonitor monitor) {
        return monitor.context;
    }

    public static NetworkState getNetworkState(NetworkMonitor monitor) {
        return monitor.networkState;
    }

    public static void showNetworkToast(NetworkMonitor monitor) {
        monitor.showNetworkToast();
    }

    /**
     * Returns the same level it stored, so a caller can assign and use it in one expression.
     */
    public static NetworkState setNetworkState(NetworkMonitor monitor, NetworkState networkState) {
        monitor.networkState = networkState;
        return networkState;
    }

    public void startMonitoring() {
        TaskScheduler.register(this);
    }

    public final void showNetworkToast() {
        NetworkState state = this.networkState;
        // LV0 and LV1 share the strongest warning and LV2 gets a milder one. LV3 falls through to
        // the else branch and shows the recovery message.
        if (state == NetworkState.NETWORK_STATE_LV0 || state == NetworkState.NETWORK_STATE_LV1) {
            this.uiHost.getToast().show("网络较差，请切换网络", 1);
        } else if (state == NetworkState.NETWORK_STATE_LV2) {
            this.uiHost.getToast().show("网络不稳定，建议切换网络", 1);
        } else {
            this.uiHost.getToast().show("网络已恢复", 1);
        }
    }

    public long getNetworkTime() {
        throw null;
    }
}
