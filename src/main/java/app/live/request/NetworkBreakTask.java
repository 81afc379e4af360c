/*
 * Reports a network break to the room listener and error listener, but only when a listener exists
 * and the network is reported available, the opposite condition from ReconnectCheckTask.
 */
package app.live.request;

import app.common.NetworkUtils;

public class NetworkBreakTask implements Runnable {
    private final NetworkStateMgr owner;

    public NetworkBreakTask(NetworkStateMgr owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if ((owner.networkMonitor != null) && NetworkUtils.isNetworkAvailable(owner.context)) {
            owner.networkMonitor.onStreamUpdate(1000002, "", "网络异常，直播重连中...", "network break reconnect", false);
            owner.errorListener.update("ERROR_CODE_NO_NETWORK", "网络异常，直播重连中..network break reconnect");
        }
    }
};
