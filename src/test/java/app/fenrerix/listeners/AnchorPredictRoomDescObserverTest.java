/*
 * Checks AnchorPredictRoomDescObserver, which is given a room desc module. It ignores a null event
 * and an event without a cover item. For a picked item it shows the item's title with the room
 * logo in the desc view, and records the title and program id on the module.
 */
package app.fenrerix.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.LiveContext;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.ShutLiveCallback;
import app.live.biz.startliveapi.StartLiveCallback;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.biz.startliveapi.model.StartLiveInfo;
import app.live.component.LiveUiComponent;
import app.live.component.LoggerProvider;
import app.live.component.MessageCallback;

@RunWith(RobolectricTestRunner.class)
public class AnchorPredictRoomDescObserverTest {

    /**
     * View stub that records each reportEvent call as the text and cover joined by a bar, so the
     * assertions can see what reached the view.
     */
    static class DescView implements LiveUiComponent {
        final List<String> shown = new ArrayList<>();

        @Override public void setCallback(MessageCallback callback) {}
        @Override public void setLoggerProvider(LoggerProvider provider) {}
        @Override public void reportEvent(String text, String cover) { shown.add(text + "|" + cover); }
        @Override public void showTip(String tip) {}
        @Override public void onCreate(View view) {}
        @Override public void onDestroy() {}
    }

    /**
     * Service stub whose only working method returns one room info, which is where the test puts
     * the logo.
     */
    static class Biz implements BizService {
        final LiveRoomInfo info = new LiveRoomInfo();

        @Override public LiveRoomInfo getRoomInfo() { return info; }
        @Override public void setContext(LiveContext context) {}
        @Override public void startFenreRix(PrepareParams params, PrepareCallback callback) {}
        @Override public void startLive(StartLiveInfo info, StartLiveCallback callback) {}
        @Override public void shutLive(String programId, ShutLiveCallback callback) {}
        @Override public void onCreate(android.content.Context context) {}
        @Override public void onDestroy() {}
    }

    @Test
    public void pickedScheduledLiveFillsTheDescBoxAndBecomesTheTarget() {
        RoomDescModule module = new RoomDescModule();
        DescView view = new DescView();
        Biz biz = new Biz();
        biz.info.logo = "room-logo";
        // The module's view and service fields are set directly, so the observer works against the
        // two stubs.
        module.roomDescView = view;
        module.bizService = biz;
        CoverItem item = new CoverItem();
        item.roomTitle = "Evening show";
        item.programId = "prog-7";

        AnchorPredictRoomDescObserver observer = new AnchorPredictRoomDescObserver(module);
        observer.onChanged(null);
        observer.onChanged(new AnchorPredictEvent(null, true));
        // Neither a null event nor an event with a null item reaches the view.
        assertEquals(0, view.shown.size());

        observer.onChanged(new AnchorPredictEvent(item, true));
        // The cover shown is the room logo from the service, not a value from the picked item.
        assertEquals("[Evening show|room-logo]", view.shown.toString());
        assertEquals("Evening show", module.lastDesc);
        // The program id becomes the target room id, rather than any room id from room info.
        assertEquals("prog-7", module.targetRoomId);
    }
}
