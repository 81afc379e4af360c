/*
 * Tests that the dispatcher puts a scrolling item into the first channel with no pending items.
 * They also test that a channel's addItem refuses a new scrolling item while its last one is too
 * close, and counts that refusal as pending.
 */
package app.danmu.view.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuChannel;

@RunWith(RobolectricTestRunner.class)
public class DanMuDispatcherTest {

    /**
     * Builds a lane 1080 pixels wide. The second argument goes into capacity, and the first test
     * expects it back as the item's Y position.
     */
    private static DanMuChannel channel(int index, int y) {
        DanMuChannel channel = new DanMuChannel();
        channel.channelIndex = index;
        channel.capacity = y;
        channel.screenWidth = 1080;
        return channel;
    }

    private static DanMuItem scrolling(String text) {
        DanMuItem item = new DanMuItem();
        item.setType(DanMuItem.TYPE_SCROLL_RL);
        item.text = text;
        item.textSize = 30f;
        return item;
    }

    @Test
    public void itemGoesToFirstFreeChannelAndStartsAtItsRightEdge() {
        DanMuChannel busy = channel(0, 0);
        // A pending count above zero marks this channel as busy, so the item has to land in
        // channel 1.
        busy.pendingCount = 2;
        DanMuChannel free = channel(1, 60);
        DanMuItem item = scrolling("hello");

        new DanMuDispatcher(RuntimeEnvironment.getApplication()).dispatch(item, new DanMuChannel[]{busy, free});

        assertEquals(1, item.getOrder());
        assertEquals(1080f, item.getPositionX(), 0f);
        assertEquals(60f, item.getPositionY(), 0f);
        assertTrue(item.getOffsetX() > 0);
        assertTrue(item.isLaidOut());
    }

    @Test
    public void channelTakesAScrollingItemOnlyWhenTheLastOneLeftEnoughRoom() {
        DanMuChannel lane = channel(0, 0);
        DanMuItem first = scrolling("a");
        first.setPositionX(700f);
        first.setOffsetX(200);
        lane.addItem(first);
        assertTrue(first.isAdded());

        DanMuItem second = scrolling("b");
        lane.addItem(second);
        // Adding the same refused item twice still leaves pendingCount at 1, so a repeat is not
        // counted again.
        lane.addItem(second);
        assertFalse(second.isAdded());
        assertEquals(1, lane.pendingCount);

        // Moving the first item left from 700 to 300 lets the retry through, which both adds the
        // item and clears the pending count.
        first.setPositionX(300f);
        lane.addItem(second);
        assertTrue(second.isAdded());
        assertEquals(0, lane.pendingCount);
    }
}
