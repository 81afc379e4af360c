/*
 * Makes HTTP pool threads named "Http-Thread-" plus a counter starting at 1, each requesting a 64
 * KiB stack.
 */
package thread;

import java.util.concurrent.ThreadFactory;

public final class HttpThreadFactory implements ThreadFactory {


    @Override
    public Thread newThread(Runnable r) {
        // 创建线程
        return new Thread(null, r, "Http-Thread-" + ThreadPools.getHttpThreadCount().getAndIncrement(),
                64 * 1024);
    }
}
