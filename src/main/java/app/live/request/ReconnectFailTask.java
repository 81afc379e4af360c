/*
 * Last step of the reconnect chain, posted 500 ms after ReconnectCheckTask: with a room listener
 * present it reports failure to the error listener, and to the room listener only when offline,
 * then ends loading.
 */
package app.live.request;

import app.common.NetworkUtils;

public class ReconnectFailTask implements Runnable {
    private final NetworkStateMgr owner;

    public ReconnectFailTask(NetworkStateMgr owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.networkMonitor != null) {
            if (!NetworkUtils.isNetworkAvailable(owner.context)) {
                owner.networkMonitor.onStreamUpdate(1000002, "", "重连失败", "network break reconnect fail", false);
            }
            owner.errorListener.update("ERROR_CODE_NO_NETWORK", "重连失败，点击重新连接");
        }
        owner.callback.setLoading(false);
    }
};
