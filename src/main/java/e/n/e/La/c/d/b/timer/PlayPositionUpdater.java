/*
 * Push receiver for a PlayTimeTracker: each onTime raises the tracker's shared position when the
 * new value is larger. It then reports the tracker's text and formatted position to the listener
 * captured at construction; list and item events are ignored.
 */
package e.n.e.La.c.d.b.timer;

import app.common.ChineseNumberFormatter;
import app.push.spi.NorneRiaSink;
import app.live.room.spi.model.IntRange;

import java.util.ArrayList;

public class PlayPositionUpdater implements NorneRiaSink.Receiver {
    public final PlayTimeTracker tracker;
    public final PlayTimeTracker.TextListener listener;

    public PlayPositionUpdater(PlayTimeTracker tracker, PlayTimeTracker.TextListener textListener) {
        this.tracker = tracker;
        this.listener = textListener;
    }

    @Override
    public void onTime(long position) {
        // The position never moves backwards: with 120 stored, onTime(100) keeps 120, and the
        // listener still receives 120 formatted.
        if (position > PlayTimeTracker.getPosition(this.tracker)) {
            PlayTimeTracker.setPosition(this.tracker, position);
        }
        PlayTimeTracker.TextListener textListener = this.listener;
        if (textListener != null) {
            textListener.onUpdate(PlayTimeTracker.getText(this.tracker), ChineseNumberFormatter.formatCount(PlayTimeTracker.getPosition(this.tracker)));
        }
    }

    @Override
    public void onItems(ArrayList<IntRange> arrayList) {
    }

    @Override
    public void onItem(String str, int i2) {
    }
}
