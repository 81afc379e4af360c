package e.n.v.a.e.network;

import android.content.Context;

/**
 * Called by NetworkMonitor on each connectivity broadcast, before DeviceInfo2 network state is
 * refreshed.
 */
public interface NetworkChangeListener {

    /**
     * 当网络变化时回调
     *
     * @param context 应用context
     */
    void onNetworkChanged(Context context);
}
