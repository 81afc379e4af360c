/*
 * Makes threads for the fixed pool named "TPS-Thread-" plus the counter it shares with the TPB and
 * scheduled factories, each requesting a 64 KiB stack.
 */
package thread;

import java.util.concurrent.ThreadFactory;

public class TpsThreadFactory implements ThreadFactory {
    public final ThreadPools pools;

    public TpsThreadFactory(ThreadPools threadPools) {
        pools = threadPools;
    }

    @Override
    public Thread newThread(Runnable r) {
        // 创建线程
        return new Thread(null, r, "TPS-Thread-" + ThreadPools.getTpsThreadCount().getAndIncrement(),
                64 * 1024);
    }
}
