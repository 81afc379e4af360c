package e.n.p.request;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the id SDK's background reports and checks one after another on its own daemon thread, so
 * they never hold up the caller or the id request executor.
 */
public class TaskExecutor {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "alverex-task");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void submit(Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(task);
    }
}
