package app.network;

import com.tencent.qqlive.utils.ThreadManager;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class IoThreadFactory implements ThreadFactory {
    public final ThreadManager threadManager;
    public final AtomicInteger threadCount;

    /**
     * Constructs a new IoThreadFactory instance.
     *
     * @param threadManager The owning ThreadManager.
     */
    public IoThreadFactory(ThreadManager threadManager) {
        this.threadManager = threadManager;
        // Starts at 1, so the first thread is IO-Thread-1; the atomic counter keeps names distinct
        // when threads are created concurrently.
        this.threadCount = new AtomicInteger(1);
    }


    /**
     * Creates a new thread to run the specified Runnable.
     *
     * @param runnable The Runnable to execute on the new thread.
     * @return The new thread that was created.
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // The thread's name is set to "IO-Thread-X", where X is a running counter;
        // its stack size is 64 KB.
        return new Thread(null, runnable, "IO-Thread-" + this.threadCount.getAndIncrement(), 65536);
    }



}
