/*
 * Shows that WeakListenerList.notify registers listeners by identity: adding the same object again
 * is ignored, an equal but distinct object is kept, and notifyListeners calls them in the order
 * they were added.
 */
package login.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WeakListenerListTest {

    @Test
    public void aListenerRegisteredTwiceIsNotifiedOnce() {
        WeakListenerList<String> list = new WeakListenerList<>();
        String first = new String("a");
        String second = new String("a");
        list.notify(first);
        list.notify(first);
        // Equal but not the same object: registered as its own listener.
        list.notify(second);

        List<String> called = new ArrayList<>();
        list.notifyListeners(called::add);

        assertEquals(2, called.size());
        assertSame(first, called.get(0));
        assertSame(second, called.get(1));
    }
}
