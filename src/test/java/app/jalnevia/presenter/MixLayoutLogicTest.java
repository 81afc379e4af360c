/*
 * Tests how MixLayoutLogic turns mixed-stream layout data into the start, update and end of a link
 * view. Every service the logic asks the container for is a dynamic proxy that records each call
 * as "Type.method[args]" in calls. The view listener records "view.start" and "view.end" and keeps
 * each changed layout. Tests feed layout JSON through onLayoutData and start a link through
 * roomListener.onSytaToStart, then check the recorded calls and layouts.
 */
package app.jalnevia.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ServiceContainer;
import app.jalnevia.model.JalneViaInfo;
import app.jalnevia.model.JalneViaStateListener;
import live.db.room.LiveController;
import live.db.room.VideoConfigProvider;
import live.player.MixLayoutService;
import sytato.bizinfo.AnchorBizInfo;
import sytato.bizinfo.MiviRexBizInfo;
import sytato.bizinfo.SeatBizInfo;
import sytato.bizinfo.SytaToController;

/** Job I6 (multi-person link mic): the mixed-stream layout starts, updates and ends the link view. */
@RunWith(RobolectricTestRunner.class)
public class MixLayoutLogicTest {

    /**
     * calls holds both the proxies' recorded calls and the view's start and end events, so one
     * list shows their combined order.
     */
    final List<String> calls = new ArrayList<>();
    final List<JalneViaInfo> layouts = new ArrayList<>();
    MixLayoutLogic logic;

    @SuppressWarnings("unchecked")
    <T> T fake(Class<T> type, Object result) {
        // Object methods are answered without recording: equals by identity, hashCode as 0,
        // toString as the interface name. Any other call is recorded and returns result only if
        // the method's return type accepts it, otherwise null. For example, a(MULTI_LINK_MIC) is
        // recorded as "RoomStatusInterface.a[MULTI_LINK_MIC]".
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : type.getName();
            }
            calls.add(type.getSimpleName() + "." + m.getName() + (a == null ? "" : Arrays.toString(a)));
            return m.getReturnType().isInstance(result) ? result : null;
        });
    }

    @Before
    public void setUp() {
        // LiveController's methods whose return type accepts a VideoConfigProvider hand back this
        // proxy.
        VideoConfigProvider videoConfig = fake(VideoConfigProvider.class, null);
        Object[] services = {
                fake(RoomStatusInterface.class, null), fake(SytaToController.class, null),
                fake(LiveController.class, videoConfig), fake(MixLayoutService.class, null),
                fake(AVPlayerBuilderServiceInterface.class, null)};
        // The container treats its first argument as the wanted Class and returns the first
        // service in the array that is an instance of it. A type it does not hold gets null.
        ServiceContainer container = (ServiceContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ServiceContainer.class}, (p, m, a) -> {
                    for (Object s : services) {
                        if (((Class<?>) a[0]).isInstance(s)) {
                            return s;
                        }
                    }
                    return null;
                });
        logic = new MixLayoutLogic(container);
        // Replaces the logic's view with one that records into this test.
        logic.layoutView = new JalneViaStateListener() {
            public void onSytaToEnd() { calls.add("view.end"); }
            public void onSytaToStart(JalneViaInfo info) { calls.add("view.start"); }
            public void onLayoutChanged(JalneViaInfo info) { layouts.add(info); }
        };
        logic.onStop();
    }

    /**
     * Builds layout JSON with a 720x640 canvas and one 360x640 region per uid, each given as a
     * string. For example, layout(7, 9) gives two regions, with uid "7" first and uid "9" second.
     */
    static byte[] layout(long... uids) {
        StringBuilder regions = new StringBuilder();
        for (long uid : uids) {
            // A comma goes before every region except the first.
            regions.append(regions.length() == 0 ? "" : ",")
                    .append("{\"w\":360,\"h\":640,\"x\":0,\"y\":0,\"uid\":\"").append(uid).append("\"}");
        }
        return ("{\"canvas\":{\"w\":720,\"h\":640},\"regions\":[" + regions + "]}").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Builds room info with one seat whose anchor has the given uid and nickname. It passes that
     * room to the listener with 1 and the chat id.
     */
    void linkStarts(String chatId, long uid, String nickname) {
        AnchorBizInfo anchor = new AnchorBizInfo();
        anchor.uid = uid;
        anchor.nickname = nickname;
        SeatBizInfo seat = new SeatBizInfo();
        seat.anchorInfo = anchor;
        MiviRexBizInfo room = new MiviRexBizInfo();
        room.seatListExceptInvite = Arrays.asList(seat);
        logic.roomListener.onSytaToStart(1, chatId, room);
    }

    @Test
    public void earlyLayoutIsReplayedWithCachedAnchorsWhenTheLinkStarts() {
        // Layout data that arrives before any link start produces no layout change yet.
        logic.onLayoutData(layout(7, 9));
        assertTrue(layouts.isEmpty());

        // When the link starts, the held layout is applied once, with userName set from the chat
        // id. Region index 1 is uid 9, so it receives Bo's anchor info from the seat.
        linkStarts("chat1", 9, "Bo");
        assertEquals(1, layouts.size());
        assertEquals("chat1", layouts.get(0).userName);
        assertEquals("Bo", layouts.get(0).stickerList.get(1).anchorInfo.nickname);
        assertTrue(calls.contains("view.start"));
        assertTrue(calls.contains("RoomStatusInterface.a[MULTI_LINK_MIC]"));
        assertTrue(calls.contains("AVPlayerBuilderServiceInterface.setPortraitVideoFillMode[1]"));
    }

    @Test
    public void sameLayoutTwiceIsAppliedOnce() {
        linkStarts("chat1", 9, "Bo");
        logic.onLayoutData(layout(7, 9));
        // The same layout bytes a second time add no layout change.
        logic.onLayoutData(layout(7, 9));
        assertEquals(1, layouts.size());
    }

    @Test
    public void oneSeatLeftEndsTheLink() {
        linkStarts("chat1", 9, "Bo");
        logic.onLayoutData(layout(7, 9));
        // Going from two regions to one ends the link. The view end, the controller release, the
        // NORMAL room status and fill mode 0 must all be recorded.
        logic.onLayoutData(layout(7));
        assertTrue(calls.contains("view.end"));
        assertTrue(calls.contains("SytaToController.release"));
        assertTrue(calls.contains("RoomStatusInterface.a[NORMAL]"));
        assertTrue(calls.contains("AVPlayerBuilderServiceInterface.setPortraitVideoFillMode[0]"));
    }
}
