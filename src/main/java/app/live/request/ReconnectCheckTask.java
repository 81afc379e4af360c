package app.live.request;

import app.common.NetworkUtils;
import app.common.TaskScheduler;

public class ReconnectCheckTask implements Runnable {
    private final NetworkStateMgr owner;

    public ReconnectCheckTask(NetworkStateMgr owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reports a lost network only while it is unavailable; the fail task is scheduled either
        // way, 500 ms later (a pending one is dropped first).
        if ((owner.networkMonitor != null) && !NetworkUtils.isNetworkAvailable(owner.context)) {
            owner.networkMonitor.onStreamUpdate(1000002, "", "网络异常，直播重连中...", "network break reconnect", false);
            owner.errorListener.update("ERROR_CODE_NO_NETWORK", "网络异常，直播重连中...");
        }

        TaskScheduler.remove(owner, owner.reconnectFailTask);
        TaskScheduler.postDelayed(owner, owner.reconnectFailTask, 500);
    }
};
