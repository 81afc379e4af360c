/*
 * Makes threads for the scheduled pool named "VideoLite-Scheduled-Thread-" plus the counter it
 * shares with the TPS and TPB factories, each requesting a 64 KiB stack.
 */
package thread;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class ScheduledThreadFactory implements ThreadFactory {
    public final ThreadPools pools;

    public ScheduledThreadFactory(ThreadPools threadPools) {
        pools = threadPools;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(null, r, "VideoLite-Scheduled-Thread-" + ThreadPools.getTpsThreadCount().getAndIncrement(),
                64 * 1024);
    }
}
