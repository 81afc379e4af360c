/*
 * Handles tasks a ThreadPoolExecutor refuses by logging the runnable only; no exception reaches
 * the submitter and the task never runs.
 */
package app.network;

import android.util.Log;

import com.tencent.qqlive.utils.ThreadManager;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadRejectHandler implements RejectedExecutionHandler {
    public final ThreadManager threadManager;

    public ThreadRejectHandler(ThreadManager threadManager) {
        this.threadManager = threadManager;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        Log.i("ThreadManager", "rejectedExecution:" + runnable);
    }

}
