package app.live.request;

import app.common.TaskScheduler;

public class BackgroundTimeoutTask implements Runnable {
    private static final String TAG = "NetworkStateMgr";

    private final NetworkStateMgr owner;

    public BackgroundTimeoutTask(NetworkStateMgr owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reconnecting is cancelled before the monitor hears onEnter; a pending copy of the task is
        // then dropped.
        owner.callback.cancelReconnect();
        if (owner.networkMonitor != null) {
            owner.sdkContext.getLogger().i(TAG, "RecordPlayer,mBackgroundTimeoutRunnable,onPlayOver:");
            owner.networkMonitor.onEnter();
        }
        TaskScheduler.remove(owner, owner.backgroundTimeoutTask);
    }
};
