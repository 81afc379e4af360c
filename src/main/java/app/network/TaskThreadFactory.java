package app.network;

import com.tencent.qqlive.utils.ThreadManager;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskThreadFactory implements ThreadFactory {
    public final ThreadManager threadManager;
    public final AtomicInteger threadCount;

    /**
     * Constructs a new TaskThreadFactory.
     *
     * @param threadManager The owning ThreadManager.
     */
    public TaskThreadFactory(ThreadManager threadManager) {
        this.threadManager = threadManager;
        this.threadCount = new AtomicInteger(1);
    }


    /**
     * Creates a new numbered task thread with a 64 KB stack.
     *
     * @param runnable The Runnable to execute on the new thread.
     * @return The new thread.
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement keeps names distinct under concurrent calls, starting at Task-Thread-1.
        // The 65536-byte stack size is a request the VM may ignore.
        return new Thread(null, runnable, "Task-Thread-" + this.threadCount.getAndIncrement(), 65536);
    }




}
