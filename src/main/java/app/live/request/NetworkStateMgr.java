/*
 * Holds the shared state that NetworkChangeListener and the four reconnect tasks read through
 * their owner reference: Android context, live context, reconnect callback, error listener and an
 * optional room listener. register and unregister attach or detach the change listener on the
 * process info.
 */
package app.live.request;

import android.content.Context;

import app.common.TaskScheduler;
import app.live.context.LiveContext;
import app.live.context.RoomEventListener;

public class NetworkStateMgr implements TaskScheduler.LifecycleListener {

    public Context context;
    public LiveContext sdkContext;
    public ReconnectCallback callback;
    public StubMediaController errorListener;
    public RoomEventListener networkMonitor;
    /**
     * Each Runnable is created once per manager, so the remove and postDelayed calls refer to the
     * same instance; the tasks read owner fields only when they run, after the constructor has set
     * them.
     */
    public OnNetworkChangeListener networkListener = new NetworkChangeListener(this);
    public Runnable checkReconnectTask = new ReconnectCheckTask(this);
    public Runnable reconnectFailTask = new ReconnectFailTask(this);
    public Runnable networkBreakTask = new NetworkBreakTask(this);
    public Runnable backgroundTimeoutTask = new BackgroundTimeoutTask(this);

    public void register() {
        sdkContext.getProcessInfo().addListener(networkListener);
    }

    public void unregister() {
        sdkContext.getProcessInfo().removeListener(networkListener);
    }

    /**
     * reconnect becomes callback; network may be null, which every task checks.
     */
    public NetworkStateMgr(Context context, LiveContext sdkContext, RoomEventListener network, ReconnectCallback reconnect, StubMediaController errorListener) {
        this.context = context;
        this.sdkContext = sdkContext;
        this.callback = reconnect;
        this.networkMonitor = network;
        this.errorListener = errorListener;
    }

    public interface ReconnectCallback {
        boolean isReconnecting();
        void cancelReconnect();
        void setLoading(boolean isLoading);
        void setRetryCount(int count);
        void setReconnecting(boolean isReconnecting);
    }
}
