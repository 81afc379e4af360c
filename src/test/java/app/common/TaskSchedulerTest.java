package app.common;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    @Test
    public void clearingAnOwnerDropsOnlyItsTasks() {
        final List<String> ran = new ArrayList<>();
        Object owner = new Object();
        Object other = new Object();
        TaskScheduler.postDelayed(owner, () -> ran.add("owner"), 100L);
        TaskScheduler.postDelayed(other, () -> ran.add("other"), 100L);
        TaskScheduler.postDelayed(() -> ran.add("plain"), 100L);

        TaskScheduler.clear(owner);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        assertEquals("[other, plain]", ran.toString());
    }

    @Test
    public void atFrontTaskRunsBeforeQueuedOnesAndCancelTakesOneTask() {
        final List<String> ran = new ArrayList<>();
        Object owner = new Object();
        Runnable dropped = () -> ran.add("dropped");
        TaskScheduler.post(owner, () -> ran.add("queued"));
        TaskScheduler.post(owner, dropped);
        TaskScheduler.post(owner, () -> ran.add("front"), true);

        TaskScheduler.cancel(owner, dropped);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[front, queued]", ran.toString());
    }
}
