package com.tencent.odk.player.client.storage;

import android.content.Context;

import com.tencent.odk.player.client.service.send.NetworkMonitor;
import com.tencent.odk.player.client.util.NamedHandler;
import com.tencent.odk.player.client.util.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Writer of event lists. write hands a list to the sender, which takes it while the network is
 * up; the listener then stores it in EventDao, whole to go out at once or by batch to wait for the
 * next sendBatch. Stored events go out through SendStoredEventsJob.
 */
public class ActivityTracker {

    public static volatile ActivityTracker instance = null;

    public Context context;

    public NamedHandler handler = new NamedHandler(TaskExecutor.instance);

    // true: writes not yet flushed; false: persist jobs not yet flushed
    public AtomicInteger pendingCount = new AtomicInteger(0);

    public AtomicInteger persistCount = new AtomicInteger(0);

    public ActivityTracker(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext == null ? context : appContext;
    }

    public static void init(Context context) {
        getInstance(context);
    }

    public static ActivityTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker(context);
                }
            }
        }
        return instance;
    }

    public static AtomicInteger getPendingCount(ActivityTracker writer) {
        return writer.pendingCount;
    }

    public static void adjustCount(ActivityTracker writer, int delta, boolean pending) {
        (pending ? writer.pendingCount : writer.persistCount).getAndAdd(delta);
    }

    public void write(List events, RecoveryListener listener) {
        adjustCount(this, 1, true);
        if (NetworkMonitor.getInstance(context).isConnected()) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    /**
     * With sync the job runs on the calling thread, else on the writer's handler. A FlushJob
     * follows it on the handler.
     */
    public void persistList(List events, boolean sync, boolean clearAfter) {
        runPersist(new PersistListJob(this, events, sync, clearAfter), sync);
    }

    public void persistBatch(List events, int count, boolean sync, boolean clearAfter) {
        runPersist(new PersistBatchJob(this, events, count, sync, clearAfter), sync);
    }

    private void runPersist(Runnable job, boolean sync) {
        adjustCount(this, 1, false);
        if (sync) {
            job.run();
        } else {
            handler.post(job);
        }
        handler.post(new FlushJob(this));
    }

    /**
     * Stores the whole list and sends it at once.
     */
    public static void persistList(ActivityTracker writer, List events, boolean sync) {
        store(writer, events);
        writer.sendBatch(events.size());
    }

    /**
     * Stores the list; the events wait for the next sendBatch.
     */
    public static void persistBatch(ActivityTracker writer, List events, int count, boolean sync) {
        store(writer, events);
    }

    private static void store(ActivityTracker writer, List events) {
        EventDao dao = EventDao.getInstance(writer.context);
        for (Object event : events) {
            dao.insertEvent((String) event, false);
        }
    }

    /**
     * Asks for a round of stored events to be sent; each request carries at most the configured
     * batch count.
     */
    public void sendBatch(int count) {
        if (count > 0) {
            EventDao.getInstance(context).scheduleClearOverData();
        }
    }
}
