package app.danmu.model.pipeline;

import android.content.Context;

import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuChannel;
import app.danmu.view.speed.SpeedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of the drawing area and the items that have entered one of them and are on screen.
 */
public class DanMuQueue {

    public volatile DanMuChannel[] channels;
    public SpeedListener speedListener;
    public final List<DanMuItem> items = new ArrayList<>();

    public DanMuQueue(Context context) {
    }

    public void setSpeedListener(SpeedListener listener) {
        speedListener = listener;
    }

    public void setChannels(DanMuChannel[] channels) {
        this.channels = channels;
    }

    public synchronized void add(DanMuItem item) {
        items.add(item);
    }

    public synchronized List<DanMuItem> snapshot() {
        return new ArrayList<>(items);
    }

    public synchronized void remove(DanMuItem item) {
        items.remove(item);
    }

    /**
     * Drops every item on screen; each leaves the screen and is recycled.
     */
    public void clear() {
        List<DanMuItem> removed;
        synchronized (this) {
            removed = new ArrayList<>(items);
            items.clear();
        }
        for (DanMuItem item : removed) {
            item.setInScreen(false);
        }
    }
}
