/*
 * Feeds encoded room-state broadcasts to VideoPushManager and collects the PushEvents it gives its
 * listener. The stand builder gives the manager a context and host whose room id is 1234. Of one
 * broadcast for room 99 and one for room 1234, only the second must come out. Its close type 10
 * must be turned into operation 6 and its close description decoded from UTF-8 bytes.
 */
package app.media.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoLiveInfo;
import com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano.RoomVideoStateBroadcast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.live.context.LiveContext;

/**
 * The room's video state push: a broadcast for this room is decoded and dispatched, a supervision
 * close (close type 10) becomes operation 6, and broadcasts for other rooms are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPushManagerTest {

    /** Answers every call with a default: another such stand-in for interfaces, 1234 for room ids. */
    @SuppressWarnings("unchecked")
    static <T> T stand(Class<T> type) {
        // getRoomId is matched by name before any check on the return type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("getRoomId")) {
                return 1234L;
            } else if (r.isInterface()) {
                return stand(r);
            } else if (r == long.class) {
                return 0L;
            } else if (r == int.class) {
                return 0;
            } else if (r == boolean.class) {
                return false;
            }
            // Every other return type, String and arrays included, gets null.
            return null;
        });
    }

    static byte[] broadcast(long roomId, int closeType) {
        RoomVideoStateBroadcast rvsb = new RoomVideoStateBroadcast();
        rvsb.roomID = roomId;
        rvsb.uin = 42L;
        // operType is 1 here, so the event's 6 must come from the close type and not from this
        // field.
        rvsb.operType = 1;
        rvsb.closeType = closeType;
        rvsb.closeDescription = "违规".getBytes(StandardCharsets.UTF_8);
        rvsb.playingInfos = new VideoLiveInfo();
        return MessageNano.toByteArray(rvsb);
    }

    @Test
    public void ownRoomBroadcastIsDispatchedOthersDropped() {
        VideoPushManager manager = new VideoPushManager(stand(LiveContext.class),
                stand(VideoPushManager.PushHost.class), null, null);
        List<PushEvent> events = new ArrayList<>();
        manager.listener = events::add;

        // Room 99 differs from the 1234 that stand reports, so this broadcast is expected to be
        // dropped.
        manager.processRoomState(broadcast(99L, 10), false);
        manager.processRoomState(broadcast(1234L, 10), false);
        // Events are read only after the main looper is idled, so a dispatch posted there is
        // counted too.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        PushEvent event = events.get(0);
        assertEquals(42L, event.uin);
        assertEquals(6, event.operType);
        assertEquals("违规", event.closeDescription);
    }
}
