/*
 * Turns process network-change events into the reconnect flow kept by NetworkStateMgr, using the
 * callback's reconnecting flag as a latch so repeated events of one kind act only once.
 */
package app.live.request;

import app.live.api.log.Logger2;
import app.common.NetworkUtils;
import app.common.TaskScheduler;

public class NetworkChangeListener implements OnNetworkChangeListener {
    private static final String TAG = "NetworkStateMgr";

    private final NetworkStateMgr owner;

    public NetworkChangeListener(NetworkStateMgr owner) {
        this.owner = owner;
    }

    @Override
    public void onNetWorkChange(boolean isDisconnect, boolean isWifi) {
        Logger2.getInstance().report("网络变化", TAG, "onNetWorkChange.closed = " + isDisconnect + ",isWifi = " + isWifi);
        // On disconnect, work starts only if the flag is true, and clearing it first means a
        // second disconnect does nothing until a connect sets it again. Remove-then-post keeps one
        // pending copy of each task and restarts its delay: 2 minutes for the background timeout,
        // 200 ms for the reconnect check.
        if (isDisconnect) {
            owner.sdkContext.getLogger().i(TAG, "onRecv,if:" + owner.callback.isReconnecting());
            if (owner.callback.isReconnecting()) {
                owner.callback.setReconnecting(false);
                TaskScheduler.remove(owner, owner.backgroundTimeoutTask);
                TaskScheduler.postDelayed(owner, owner.backgroundTimeoutTask, 2 * 60 * 1000);
                TaskScheduler.remove(owner, owner.checkReconnectTask);
                TaskScheduler.postDelayed(owner, owner.checkReconnectTask, 200);
            }
        } else {
            owner.sdkContext.getLogger().i(TAG, "onRecv,else:" + owner.networkMonitor);
            if (!NetworkUtils.isWifi(owner.context) && NetworkUtils.isNetworkAvailable(owner.context) && owner.networkMonitor != null) {
                owner.sdkContext.getLogger().i(TAG, "onIsNotWifi:" + owner.networkMonitor);
                owner.networkMonitor.onResume();
            }

            // On connect, the first event after a disconnect sets the flag, drops every pending
            // step of the reconnect chain and reports success; the background timeout is dropped
            // and the retry count zeroed on every connect.
            if (!owner.callback.isReconnecting()) {
                owner.callback.setReconnecting(true);
                TaskScheduler.remove(owner, owner.checkReconnectTask);
                TaskScheduler.remove(owner, owner.networkBreakTask);
                TaskScheduler.remove(owner, owner.reconnectFailTask);
                if (owner.networkMonitor != null) {
                    owner.networkMonitor.onStreamUpdate(0, "", "网络连接成功", "network OK!", false);
                }
            }
            TaskScheduler.remove(owner, owner.backgroundTimeoutTask);
            owner.callback.setRetryCount(0);
        }
    }
}
