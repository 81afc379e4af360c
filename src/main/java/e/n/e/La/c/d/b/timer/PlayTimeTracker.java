/*
 * Tracks a display text and a non-decreasing position fed by two sources, CoreDataApi metric
 * updates and NorneRiaSink time pushes, and reports both to one TextListener. Updates arrive only
 * after setListener registers with whichever services the constructor found, and unregister
 * detaches them. The position field is shared with PlayPositionUpdater, which only raises it, as
 * onDataUpdate does.
 */
package e.n.e.La.c.d.b.timer;

import app.common.ChineseNumberFormatter;
import app.player.lyrics.LyricManager;
import app.coredata.CoreDataItem;
import app.coredata.CoreDataListener;
import app.coredata.CoreDataApi;
import app.push.spi.NorneRiaSink;

import java.util.ArrayList;
import java.util.Iterator;

public class PlayTimeTracker implements CoreDataListener {

    public CoreDataApi playService;

    public NorneRiaSink eventBus;

    public TextListener listener;

    public PlayPositionUpdater receiver;

    /**
     * Starts empty, so a push that arrives before any metrics reports an empty text.
     */
    public String text="";

    public long position = 0L;

    public interface TextListener {
        void onUpdate(String timeText, String simpleTimeText);
    }

    public static String getText(PlayTimeTracker tracker) {
        return tracker.text;
    }

    public PlayTimeTracker() {
        // Both services stay null unless LyricManager has a source with a service provider; in
        // that case setListener only stores the listener.
        if (!(LyricManager.getInstance().getSource() == null || LyricManager.getInstance().getSource().getServiceProvider() == null)) {
            this.playService = LyricManager.getInstance().getSource().getServiceProvider().getService(CoreDataApi.class);
            this.eventBus = LyricManager.getInstance().getSource().getServiceProvider().getService(NorneRiaSink.class);
        }
    }

    public void setListener(TextListener textListener) {
        this.listener = textListener;
        CoreDataApi playService = this.playService;
        if (playService != null) {
            playService.addListener(this);
            this.playService.refreshMetrics();
        }
        NorneRiaSink eventBus = this.eventBus;
        if (eventBus != null) {
            // Each call makes a new updater that replaces the receiver, so unregister removes only
            // the latest one.
            this.receiver = new PlayPositionUpdater(this, textListener);
            eventBus.setReceiver(this.receiver);
        }
    }

    @Override
    public void onDataUpdate(ArrayList<CoreDataItem> arrayList) {
        Iterator<CoreDataItem> it = arrayList.iterator();
        while (it.hasNext()) {
            CoreDataItem data = it.next();
            // Items of type 2 replace the text, and items of type 4 can only raise the position,
            // as push updates do. The listener is told once per batch, even when no item matched.
            if (data.itemType == 2) {
                this.text = ChineseNumberFormatter.formatCount(data.itemValue);
            }
            if ( data.itemType == 4 && data.itemValue > this.position) {
                this.position = data.itemValue;
            }
        }
        TextListener textListener = this.listener;
        if (textListener != null) {
            textListener.onUpdate(this.text, ChineseNumberFormatter.formatCount(this.position));
        }
    }

    /**
     * Removes the data service listener and the push receiver of the last setListener.
     */
    public void unregister() {
        CoreDataApi playService = this.playService;
        if (playService != null) {
            playService.removeListener(this);
        }
        NorneRiaSink eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.removeReceiver(this.receiver);
        }
    }

    public static long getPosition(PlayTimeTracker tracker) {
        return tracker.position;
    }

    public static long setPosition(PlayTimeTracker tracker, long position) {
        tracker.position = position;
        return position;
    }
}
