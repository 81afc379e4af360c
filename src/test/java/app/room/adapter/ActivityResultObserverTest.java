/*
 * Checks that a room module's startActivityForResult posts one StartActivityForResultEvent
 * carrying the given intent on the module's own event bus. It also checks that, of the result
 * events posted later on that bus, the module's onActivityResult receives only the first one whose
 * request code matches. The anonymous module returns a local bus, so the start event and the
 * results travel on one channel, and its onActivityResult records "request:result" strings for the
 * final check.
 */
package app.room.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.tencent.ilive.base.event.ModuleEvent;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.StartActivityForResultEvent;
import com.tencent.ilive.pages.room.events.StartActivityGetResultEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A room module's activity result reaches it once, and only for its own request code.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultObserverTest {

    /**
     * Builds a result event with only the request and result codes set, which is all the routing
     * and the recorded string depend on.
     */
    static StartActivityGetResultEvent result(int requestCode, int resultCode) {
        StartActivityGetResultEvent event = new StartActivityGetResultEvent();
        event.requestCode = requestCode;
        event.resultCode = resultCode;
        return event;
    }

    @Test
    public void resultOfOwnRequestIsForwardedOnce() {
        ModuleEvent bus = new ModuleEvent();
        List<String> results = new ArrayList<>();
        List<StartActivityForResultEvent> starts = new ArrayList<>();
        // Subscribed before the module starts anything, so the count covers exactly the one
        // startActivityForResult call.
        bus.observe(StartActivityForResultEvent.class, starts::add);
        RoomBizModule module = new RoomBizModule() {
            @Override
            public ModuleEvent getEventBus() {
                return bus;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                results.add(requestCode + ":" + resultCode);
            }
        };
        Intent intent = new Intent("pick");

        module.startActivityForResult(7, intent);
        // Request code 3 belongs to no pending request and must be dropped; the second result for
        // 7 checks that the module stops listening after its first match.
        bus.post(result(3, -1));
        bus.post(result(7, -1));
        bus.post(result(7, 0));

        assertEquals(1, starts.size());
        assertSame(intent, starts.get(0).data);
        // Trace: 3:-1 is ignored, 7:-1 is recorded, 7:0 is ignored, leaving one entry.
        assertEquals(List.of("7:-1"), results);
    }
}
