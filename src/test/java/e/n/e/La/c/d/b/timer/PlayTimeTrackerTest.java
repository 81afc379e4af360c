/*
 * Checks how PlayTimeTracker turns a batch of core data items into the two texts it gives its
 * listener. The type 2 value becomes the count text, and the highest type 4 value becomes the
 * short text.
 */
package e.n.e.La.c.d.b.timer;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.coredata.CoreDataItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayTimeTrackerTest {

    private static CoreDataItem item(int type, long value) {
        CoreDataItem item = new CoreDataItem();
        item.itemType = type;
        item.itemValue = value;
        return item;
    }

    @Test
    public void countsTextFromType2AndKeepsTheHighestType4Position() {
        PlayTimeTracker tracker = new PlayTimeTracker();
        final String[] told = new String[2];
        tracker.setListener((timeText, simpleTimeText) -> {
            told[0] = timeText;
            told[1] = simpleTimeText;
        });
        ArrayList<CoreDataItem> items = new ArrayList<>();
        items.add(item(2, 12345));
        items.add(item(4, 50));
        items.add(item(4, 40));
        // Type 3 is in the batch but changes neither text.
        items.add(item(3, 999));

        tracker.onDataUpdate(items);

        // 12345 is shown in units of ten thousand with one decimal, so 1.2345 becomes 1.2万.
        assertEquals("1.2万", told[0]);
        // Of the type 4 values 50 and 40, the higher one, 50, is kept even though 40 comes later.
        assertEquals("50", told[1]);
    }
}
