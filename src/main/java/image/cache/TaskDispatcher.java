package image.cache;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Background work of the share feature and its image cache, now or after a delay.
 */
public class TaskDispatcher {

    public static final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(new ImageThreadFactory());

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
