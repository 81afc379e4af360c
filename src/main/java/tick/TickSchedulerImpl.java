/*
 * Runs registered callbacks periodically on its own single-thread executor. startTicking binds the
 * runnable to this scheduler, sets the running flag and schedules the runnable at a fixed rate.
 * Each run checks the owner and the flag, then calls every callback in list order. Callbacks are
 * kept in a copy-on-write list, so they can be added while a tick is running.
 */
package tick;

import com.tencent.videolite.android.basicapi.thread.SimpleThreadFactory;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TickSchedulerImpl implements TickScheduler {

    public CopyOnWriteArrayList<TickCallback> callbacks;
    public TickRunnable tickRunnable;
    public volatile boolean running;
    public ScheduledExecutorService scheduler;
    public static AtomicInteger created = new AtomicInteger();

    public TickSchedulerImpl() {
        callbacks = new CopyOnWriteArrayList<>();
        tickRunnable = new TickRunnable();
    }

    @Override
    public void addCallback(TickCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void startTicking(long initDelay, long period, TimeUnit unit) {
        tickRunnable.setOwner(this);
        running = true;
        // Each call builds a new executor, so calling startTicking twice gives two threads ticking
        // the same callbacks.
        scheduler = new ScheduledThreadPoolExecutor(1, new SimpleThreadFactory("ScheduledTick-Thread"));
        // At a fixed rate, a slow tick delays later ticks rather than overlapping them. A callback
        // that throws stops all later ticks, because the executor suppresses further runs after an
        // exception.
        scheduler.scheduleAtFixedRate(tickRunnable, initDelay, period, unit);
    }

    static class TickRunnable implements Runnable {
        public TickSchedulerImpl owner;

        public TickRunnable() {
        }

        public void setOwner(TickSchedulerImpl owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Skips ticks that run before setOwner has bound a scheduler.
            if (owner == null) {
                return;
            }
            if (!isRunning(owner)) {
                return;
            }
            // The loop walks a snapshot of the list, so a callback added during a tick first runs
            // on the next tick.
            for (TickCallback callback : getCallbacks(owner)) {
                callback.onTick();
            }
        }
    }

    public static boolean isRunning(TickSchedulerImpl impl) {
        return impl.running;
    }

    public static CopyOnWriteArrayList<TickCallback> getCallbacks(TickSchedulerImpl impl) {
        return impl.callbacks;
    }
}
