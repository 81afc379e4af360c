/*
 * Tests DownloadCommandQueue's serial execution with commands that only log their name when run.
 * Enqueuing starts a command at once only when none is running. Each onCommandDone from the
 * running command starts the next one, and enqueueFirst places a command ahead of those waiting.
 * Reporting a command done that is not running throws and changes nothing.
 */
package download.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DownloadCommandQueueTest {

    private static final class Recorded extends DownloadCommand {
        final String name;
        final List<String> log;

        Recorded(String name, List<String> log) {
            // The base constructor's argument is null; execute here uses only the name and log.
            super(null);
            this.name = name;
            this.log = log;
        }

        @Override
        public void execute() {
            log.add(name);
        }
    }

    @Test
    public void commandsRunOneAtATimeInOrderAndFirstPlacedWaitsForTheRunningOne() {
        List<String> log = new ArrayList<>();
        DownloadCommandQueue queue = new DownloadCommandQueue();
        Recorded start = new Recorded("start", log);
        Recorded pause = new Recorded("pause", log);
        Recorded delete = new Recorded("delete", log);

        queue.enqueue(start);
        queue.enqueue(pause);
        // delete goes ahead of pause among the waiting commands but not ahead of start, which is
        // already running.
        queue.enqueueFirst(delete);
        // Only the first command runs until it reports that it is done.
        assertEquals(1, log.size());

        // Each done call must name the current command, so the calls follow the run order start,
        // delete, pause.
        queue.onCommandDone(start);
        queue.onCommandDone(delete);
        queue.onCommandDone(pause);

        assertEquals(3, log.size());
        assertEquals("start", log.get(0));
        assertEquals("delete", log.get(1));
        assertEquals("pause", log.get(2));
        // Once the last command finishes, nothing is left in the queue.
        assertEquals(0, queue.queue.size());
    }

    @Test
    public void onlyTheRunningCommandMayFinish() {
        List<String> log = new ArrayList<>();
        DownloadCommandQueue queue = new DownloadCommandQueue();
        Recorded first = new Recorded("first", log);
        Recorded second = new Recorded("second", log);
        queue.enqueue(first);
        queue.enqueue(second);

        try {
            // second is waiting behind first, so reporting it done throws IllegalStateException.
            queue.onCommandDone(second);
            fail("a waiting command finished");
        } catch (IllegalStateException expected) {
            // the queue is left as it was
        }
        // first stays current and the queue still counts both commands, so the running one is
        // counted in queue; only first has executed.
        assertSame(first, queue.current);
        assertEquals(2, queue.queue.size());
        assertEquals(1, log.size());
    }
}
