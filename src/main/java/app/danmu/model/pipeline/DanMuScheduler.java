package app.danmu.model.pipeline;

import android.os.Handler;
import android.os.Looper;

import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the items waiting for a channel and, while started, moves them into the queue as soon
 * as their channel has room. Items of priority 100 wait ahead of the default ones.
 */
public class DanMuScheduler implements Runnable {

    public static final long INTERVAL = 100L;
    public final DanMuProducer producer;
    public final DanMuQueue queue;
    public final List<DanMuItem> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean running;

    public DanMuScheduler(DanMuProducer producer, DanMuQueue queue) {
        this.producer = producer;
        this.queue = queue;
    }

    public void addItem(int danMuType, DanMuItem danMuItem) {
        danMuItem.setType(danMuType);
        synchronized (pending) {
            // An item handed in again (one item object reused for several texts) waits only once.
            if (danMuItem.isAdded() || pending.contains(danMuItem)) {
                return;
            }
            int index = pending.size();
            if (danMuItem.getPriority() == 100) {
                index = 0;
                while (index < pending.size() && pending.get(index).getPriority() == 100) {
                    index++;
                }
            }
            pending.add(index, danMuItem);
        }
    }

    public void start() {
        running = true;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
        synchronized (pending) {
            pending.clear();
        }
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        schedule();
        handler.postDelayed(this, INTERVAL);
    }

    /**
     * Lays each waiting item out in the channel the dispatcher picks once, then lets it enter
     * that channel when the channel accepts it.
     */
    public void schedule() {
        DanMuChannel[] channels = queue.channels;
        if (channels == null) {
            return;
        }
        synchronized (pending) {
            Iterator<DanMuItem> iterator = pending.iterator();
            while (iterator.hasNext()) {
                DanMuItem item = iterator.next();
                if (!item.isLaidOut()) {
                    producer.dispatch(item, channels);
                }
                if (!item.isLaidOut() || item.getOrder() >= channels.length) {
                    continue;
                }
                channels[item.getOrder()].addItem(item);
                if (item.isAdded()) {
                    iterator.remove();
                    queue.add(item);
                }
            }
        }
    }
}
