/*
 * Checks the page event bus. A post reaches observers registered for that exact event class, stops
 * reaching one after removeObserver, and leaves observers of other classes untouched. A post from
 * a worker thread is queued to the main looper rather than run on the poster's thread.
 */
package com.tencent.ilive.base.event;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.events.FaceFilterPanelShowEvent;
import com.tencent.ilive.pages.room.events.FirstFrameEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Modules talk through the page bus: an event reaches the observers of its own class only. */
@RunWith(RobolectricTestRunner.class)
public class ModuleEventTest {

    @Test
    public void deliversToObserversOfTheEventClassUntilRemoved() {
        ModuleEvent bus = new ModuleEvent();
        List<Integer> panels = new ArrayList<>();
        // Kept in a variable because removeObserver must get the same instance that observe
        // registered.
        Observer<FaceFilterPanelShowEvent> panelObserver = e -> panels.add(e.type);
        List<Object> frames = new ArrayList<>();
        bus.observe(FaceFilterPanelShowEvent.class, panelObserver);
        bus.subscribe(FirstFrameEvent.class, frames::add);

        bus.post(new FaceFilterPanelShowEvent(2));
        bus.removeObserver(FaceFilterPanelShowEvent.class, panelObserver);
        // Posted after removal, so a single recorded type of 2 proves the removal took effect.
        bus.post(new FaceFilterPanelShowEvent(3));

        assertEquals(1, panels.size());
        assertEquals(2, (int) panels.get(0));
        assertEquals(0, frames.size());
    }

    @Test
    public void postFromAnotherThreadIsDeliveredOnTheMainThread() throws Exception {
        ModuleEvent bus = new ModuleEvent();
        List<Thread> threads = new ArrayList<>();
        bus.observe(FirstFrameEvent.class, e -> threads.add(Thread.currentThread()));

        Thread poster = new Thread(() -> bus.post(new FirstFrameEvent()));
        poster.start();
        poster.join();
        // Still empty although the worker has finished: delivery waits on the main looper, which
        // Robolectric runs only when idled.
        assertEquals(0, threads.size());

        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, threads.size());
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
