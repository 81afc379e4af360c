/*
 * Makes threads for the unbounded pool named "TPB-Thread-" plus the counter it shares with the TPS
 * and scheduled factories, each requesting a 64 KiB stack.
 */
package thread;

import java.util.concurrent.ThreadFactory;

public class TpbThreadFactory implements ThreadFactory {
    public final ThreadPools pools;

    public TpbThreadFactory(ThreadPools threadPools) {
        pools = threadPools;
    }

    @Override
    public Thread newThread(Runnable r) {
        // 创建线程
        return new Thread(null, r, "TPB-Thread-" + ThreadPools.getTpsThreadCount().getAndIncrement(),
                64 * 1024);
    }
}
