/*
 * Builds ThreadPoolExecutors with a 20-slot bounded queue and a 60-second keep-alive for threads
 * beyond the core count. Threads are named by a per-pool counter. The rejection handler makes the
 * submitting thread wait for queue space instead of failing.
 */
package e.n.v.a.e.thread;

import app.live.util.Logger2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 本类主要功能：创建带自定义线程工厂和拒绝策略的线程池。
 */
public class ThreadPoolFactory {

    /**
     * 得到指定大小的线程池，队列容量为20
     *
     * @param min: 核心线程数
     * @param max: 最大线程数
     * @return poolExecutor.
     */
    public static ExecutorService newExecutor(int min, int max) {
        // Standard ThreadPoolExecutor order applies: with min 4 and max 10 and long-running tasks,
        // tasks 1 to 4 start core threads, 5 to 24 wait in the queue, 25 to 30 start extra
        // threads, and task 31 reaches QueueRejectionHandler.
        return new ThreadPoolExecutor(min,
                max, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(20),
                new NamedThreadFactory(),
                new QueueRejectionHandler());
    }

    /**
     * 自定义线程工厂，创建线程时通过AtomicInteger原子性操作命名方式为"RTCLive-Thread递增数字"形式
     */
    private static class NamedThreadFactory implements ThreadFactory {

        public AtomicInteger threadCount = new AtomicInteger(0);

        public NamedThreadFactory() {
            Logger2.info("RTCThreadPoolExecutor", "CustomThreadFactory create.");
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // addAndGet returns the incremented value, so names start at RTCLive-Thread1; each
            // pool gets its own factory, so numbering restarts per pool.
            String name = "RTCLive-Thread" + threadCount.addAndGet(1);
            thread.setName(name);
            return thread;
        }
    }

    /**
     * 自定义拒绝执行处理程序，该处理程序将被拒绝的任务阻塞放入线程池的队列.
     */
    private static class QueueRejectionHandler implements RejectedExecutionHandler {
        public QueueRejectionHandler() {
        }

        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor poolExecutor) {
            try {
                // put blocks the submitting thread until a slot frees, so overload slows callers
                // instead of throwing. If interrupted, the interrupt is restored and the task is rejected.
                poolExecutor.getQueue().put(runnable);
                Logger2.info("RTCThreadPoolExecutor", "rejectedExecution put task to queue");
            } catch (InterruptedException e) {
                Logger2.error("RTCThreadPoolExecutor", "rejectedExecution has exception:" + e.toString());
                Thread.currentThread().interrupt();
                throw new RejectedExecutionException("Interrupted while waiting for queue space", e);
            }
        }
    }
}
