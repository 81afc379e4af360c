package app.download.core;

import app.lib.framework.modules.base.task.TaskExecutor;
import thread.ThreadPools;

public final class DownloadExecutor extends TaskExecutor {

    @Override
    public void execute(Runnable action) {
        // Every task goes to the shared ThreadPools instance; there is no separate queue.
        ThreadPools.getInstance().execute(action);
    }
}
